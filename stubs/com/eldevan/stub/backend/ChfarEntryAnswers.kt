// Loopback stand-in for the app's travel backend, not the real server: the change-for-any-reason (CHFAR) entry of a booked flight (PUT /api/v2/rebookingSelfServe/chfarEntry), built from the app's own self-serve models.
package com.eldevan.stub.backend

import com.eldevan.air.selfserve.api.chfar.ChFarRebookEntryRequest
import com.eldevan.air.selfserve.api.chfar.ChFarRebookEntryResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * The CHFAR entry of one of the user's booked flights (a ChFarRebookEntryRequest) answers its plan
 * details, naming the booked route; an itinerary not booked here is not answered.
 */
internal object ChfarEntryAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "PUT" to "/api/v2/rebookingSelfServe/chfarEntry" -> chfarEntry(call)
        else -> null
    }

    private fun chfarEntry(call: BackendAnswers.Call): JsonElement? {
        val request = gson.fromJson(call.body, ChFarRebookEntryRequest::class.java)
        val slice = TripsAnswers.bookedSlices(request.originalItineraryId)?.firstOrNull() ?: return null
        val plan = ChFarRebookEntryResponse.PlanDetails(
            title = "Change your flight",
            subtitle = "${slice.originIata} to ${slice.destinationIata}",
            body = "Pick new dates for this trip.\nThe fare difference is covered by your plan."
        )
        return gson.toJsonTree(plan, ChFarRebookEntryResponse::class.java)
    }
}
