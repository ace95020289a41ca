// Loopback stand-in for the app's travel backend, not the real server: the stored payment methods that the flight payment screen lists, built from the app's own models.
package com.eldevan.stub.backend

import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.models.v2.CrudResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.joda.time.DateTime

/**
 * Payment answers of the stand-in backend: POST /api/v2/stored/paymentMethods (a CrudRequest List:
 * the signed-in user's saved cards, the short list [SAVED_CARDS], the same card the hotel payment
 * answers list). Other CRUD requests are not served here.
 */
internal object PaymentAnswers {

    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v2/stored/paymentMethods" -> storedPaymentMethods(call)
        else -> null
    }

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val appGson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** Saved cards as (id, last four digits, card type); the payment screen sorts them by their numeric id. */
    private val SAVED_CARDS = listOf(Triple("1", "1111", "visa"))

    private fun storedPaymentMethods(call: BackendAnswers.Call): JsonElement? {
        val request = if (call.body.isJsonObject) call.body.asJsonObject else return null
        if (request.get("CrudRequest")?.asString != "List" || call.userId == null) return null
        val cards = SAVED_CARDS.map { (id, last4, type) ->
            PaymentMethod().apply {
                this.id = id
                numberDisplay = "XXXX-XXXX-XXXX-$last4"
                cardType = type
                month = 12
                year = DateTime.now().year + 3
                country = "US"
                zip = "10001"
                firstName = "Ana"
                lastName = "Silva"
                createdAt = DateTime.now().minusMonths(1)
                token = "token-$last4"
            }
        }
        return appGson.toJsonTree(CrudResponse.Listed(cards, "")).asJsonObject.apply { addProperty("CrudResponse", "Listed") }
    }
}
