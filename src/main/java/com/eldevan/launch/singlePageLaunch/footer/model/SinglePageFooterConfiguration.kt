/*
 * Builds a JSON object of route variables from a booking's outbound leg, keyed by the companion
 * constants.
 */
package com.eldevan.launch.singlePageLaunch.footer.model

import com.google.gson.JsonObject
import com.eldevan.air.selfserve.BookingDetails

class SinglePageFooterConfiguration(bookingDetails: BookingDetails?) {

    val variables: JsonObject

    init {
        // A null booking, itinerary or outbound leg leaves the object empty instead of failing.
        val outbound = bookingDetails?.itinerary?.outbound

        variables = JsonObject().apply {
            // All four keys are added together or none, so the object holds either zero or four
            // properties.
            if (outbound != null) {
                addProperty(ORIGIN_NAME, outbound.route.origin.name)
                addProperty(ORIGIN_AIRPORT_CODE, outbound.route.origin.code)
                addProperty(DESTINATION_NAME, outbound.route.destination.name)
                addProperty(DESTINATION_AIRPORT_CODE, outbound.route.destination.code)
            }
        }
    }

    companion object {
        const val ORIGIN_NAME = "originName"
        const val ORIGIN_AIRPORT_CODE = "originAirportCode"
        const val DESTINATION_NAME = "destinationName"
        const val DESTINATION_AIRPORT_CODE = "destinationAirportCode"

    }
}
