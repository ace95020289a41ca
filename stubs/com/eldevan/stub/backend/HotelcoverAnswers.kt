// Loopback stand-in for the app's travel backend, not the real server: the hotel cover call (lodgings cover_view), built from each request, the hotel list stand-in and the app's own lodging models.
package com.eldevan.stub.backend

import com.eldevan.mountainview.lodging.api.lodging.model.AmenityDisplay
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingDetail
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * Hotel cover answers of the stand-in backend (PUT /api/v2/lodgings/cover_view/fetch). The hotel is
 * the one the hotel list stand-in ([Lodge1Answers]) gives for the asked stay in the hotel's city, so
 * name, place and price are those the list showed. The cover carries the hotel's address and a short
 * description made from its name, no amenities, reviews or banners, and the link of its room list;
 * its opaque shop request (read by [RoomsAnswers]) names the hotel and the stay.
 */
internal object HotelcoverAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "PUT" to "/api/v2/lodgings/cover_view/fetch" -> cover(call)
        else -> null
    }

    // Read as the fields of LodgingCoverViewFetchRequest the answer needs.
    private fun cover(call: BackendAnswers.Call): JsonElement? {
        val body = call.body.asJsonObject
        val lodgingId = body.get("lodgingId")?.asString ?: return null
        val (place, listed) = listedLodging(call, lodgingId, body.get("stayDates")) ?: return null
        val lodging = listed.getAsJsonObject("lodging")
        val name = lodging.get("name").asString
        val city = place.substringBefore(",")
        val detail = AppLodgingDetail(
            address = "1 ${name.substringAfter("$city ")} Street, $city",
            description = "$name, in the heart of $city.",
            amenities = AmenityDisplay(categories = emptyList(), popular = emptyList()),
            additionalInformation = emptyList(),
            locationDescription = null,
            reviews = null,
            _banners = emptyList(),
        )
        return JsonObject().apply {
            add("lodging", lodging)
            add("booking", JsonObject().apply {
                add("price", listed.get("price"))
                add("roomSelectionLink", roomSelectionLink(lodgingId, body))
                add("offerSelectionLink", JsonNull.INSTANCE)
                addProperty("opaqueShopRequest", JsonObject().apply {
                    addProperty("lodgingId", lodgingId)
                    add("stayDates", body.get("stayDates"))
                }.toString())
            })
            add("detail", gson.toJsonTree(detail))
        }
    }

    // The hotel as the list stand-in gives it for the stay, asked for each city whose place key
    // starts the hotel's id (the list makes ids from the searched place's key and the hotel's name).
    internal fun listedLodging(call: BackendAnswers.Call, lodgingId: String, stayDates: JsonElement?): Pair<String, JsonObject>? =
        CITIES.asSequence().filter { lodgingId.startsWith(placeKey(it)) }.mapNotNull { place ->
            val listCall = call.copy(
                method = "PUT",
                path = "/api/v2/lodgings/list_view/initial_v2",
                body = JsonObject().apply {
                    add("stayDates", stayDates)
                    addProperty("lodgingSelection", place)
                }
            )
            Lodge1Answers.answer(listCall)?.asJsonObject?.getAsJsonArray("lodgings")
                ?.map { it.asJsonObject }?.firstOrNull { it.get("uniqueId")?.asString == lodgingId }
                ?.let { place to it }
        }.firstOrNull()

    // A RemoteUILink to the hotel's room list for the asked stay and guests.
    private fun roomSelectionLink(lodgingId: String, request: JsonObject): JsonObject = JsonObject().apply {
        addProperty("url", "/api/v2/lodgings/rooms/fetch")
        addProperty("idempotent", true)
        add("body", JsonObject().apply {
            addProperty("lodgingId", lodgingId)
            add("stayDates", request.get("stayDates"))
            add("guests", request.get("guests"))
        })
    }

    private fun placeKey(place: String): String = place.lowercase().replace(Regex("[^a-z]+"), "-")

    /** The places the hotel destination search offers (as BackendAnswers.DESTINATIONS). */
    private val CITIES = listOf(
        "Paris, France", "Lisbon, Portugal", "London, United Kingdom",
        "New York, United States", "Montreal, Canada", "Tokyo, Japan"
    )
}
