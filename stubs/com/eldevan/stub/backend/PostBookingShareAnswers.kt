// Loopback stand-in for the app's travel backend, not the real server: the link of a booked flight's post-booking share, built from the request.
package com.eldevan.stub.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * PUT /api/v2/target/postBookingShareFunnel answers the links that open the shared trip: those the trip's share
 * funnel gets (SharedTripAnswers), made from the shop, trip and fare of the request's confirm-itinerary funnel data.
 */
internal object PostBookingShareAnswers {

    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "PUT" to "/api/v2/target/postBookingShareFunnel" ->
            call.body.asJsonObject.getAsJsonObject("funnel")?.getAsJsonObject("confirmItineraryFunnelData")
                ?.let { SharedTripAnswers.answer(call.copy(path = "/api/v2/target", body = JsonObject().apply { add("funnel", it) })) }
        else -> null
    }
}
