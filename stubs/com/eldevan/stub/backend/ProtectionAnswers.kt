// Loopback stand-in for the app's travel backend, not the real server: builds the answers of LoopbackBackend from each request and the app's response models.
package com.eldevan.stub.backend

import com.eldevan.air.protection.ProtectionOffers
import com.eldevan.air.protection.attachments.ShopProtectionAttachment
import com.eldevan.air.protection.attachments.ShopProtectionPresentation
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Protection answers of the stand-in backend. When [protectionOffered] is on, the flight quote
 * (POST /api/v2/book/price, built by BookingAnswers) carries one protection offer: a web flow link
 * to [OFFER_LINK], which the booking shows after the payment method is submitted. Off, nothing here
 * answers, so the quote has no protection offers.
 */
object ProtectionAnswers {

    /** Whether the flight quote carries a protection offer; the protection add-on job's test turns it on. */
    @Volatile
    var protectionOffered: Boolean = false

    const val OFFER_LINK = "https://loopback.test/protection/offer"

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    fun answer(call: BackendAnswers.Call): JsonElement? =
        if (protectionOffered && call.method == "POST" && call.path.trimEnd('/') == "/api/v2/book/price") {
            BookingAnswers.answer(call)?.also { addOffers(it) }
        } else null

    /** The quote's data is the object that holds the itinerary and the payment kinds. */
    private fun addOffers(element: JsonElement) {
        if (element.isJsonArray) element.asJsonArray.forEach { addOffers(it) }
        if (!element.isJsonObject) return
        val json = element.asJsonObject
        if (json.has("itinerary") && json.has("paymentKinds")) json.add("protectionOffers", offers())
        else json.entrySet().forEach { addOffers(it.value) }
    }

    private fun offers(): JsonElement = gson.toJsonTree(
        ProtectionOffers(
            trackingProperties = null,
            attachments = listOf(ShopProtectionAttachment.ProtectionAttachment(ShopProtectionPresentation.WebFlowLink(OFFER_LINK, null))),
            interFlows = null,
        ),
        ProtectionOffers::class.java,
    )
}
