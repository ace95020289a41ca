// Loopback stand-in for the app's travel backend, not the real server: the shared-itinerary calls (open a shared trip, make a trip's share link), built from each request and the app's own share models.
package com.eldevan.stub.backend

import com.eldevan.air.api.share.model.ShareShopTripRequest
import com.eldevan.air.api.share.model.ShareShopTripResponse
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.funnel.android.AppTargetLinks
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * POST /api/v2/shop/trip answers the shared trip's flights: those of its alert key's route and dates, as the flights stand-in shops them.
 * PUT /api/v2/target with a trip's share funnel answers the links that open that trip (the app's confirm-itinerary funnel).
 */
internal object SharedTripAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v2/shop/trip" -> sharedTrip(call)
        "PUT" to "/api/v2/target" -> call.body.asJsonObject.getAsJsonObject("funnel")?.takeIf { it.has("shopId") }?.let { shareLinks(it) }
        else -> null
    }

    // The shared trip's flights: the solutions the flights stand-in gives the trip's route and dates.
    private fun sharedTrip(call: BackendAnswers.Call): JsonElement {
        val request = gson.fromJson(call.body, ShareShopTripRequest::class.java)
        val shop = FlightsAnswers.answer(call.copy(path = "/api/v2/prediction", body = JsonObject().apply { add("alertKey", gson.toJsonTree(request.alertKey)) }))
        val solutions = shop?.asJsonObject?.get("solutions")?.let { gson.fromJson(it, Solutions::class.java) }
        val response = if (solutions == null) ShareShopTripResponse.NoSolutions(null) else ShareShopTripResponse.Success(solutions, null)
        return gson.toJsonTree(response, ShareShopTripResponse::class.java)
    }

    // The links of a shared trip: one app link to the confirm-itinerary funnel of the funnel's shop, trip and fare.
    private fun shareLinks(funnel: JsonObject): JsonElement {
        val link = "example-flights://confirmFlightItinerary?" + listOf("shopId", "tripId", "fareId").joinToString("&") { "$it=" + funnel.get(it).asString }
        return gson.toJsonTree(AppTargetLinks(link, link, link))
    }
}
