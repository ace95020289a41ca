/*
 * Describes an availability query that Gson turns into JSON, with the request type sent under the
 * key AppAvailabilityRequest. Callers fill it through the nested Builder, chaining dates, guests
 * and lodgingSelection in any order. build then copies the builder's current state into an
 * immutable request.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.PassengerType
import com.eldevan.mountainview.lodging.calendar.model.TravelDates

data class AvailabilityRequest(
        @SerializedName("AppAvailabilityRequest")
        val requestType: String,
        @SerializedName("lodgingSelection") val lodgingSelection: String,
        @SerializedName("stayDates")
        val stayDates: StayDates?,
        @SerializedName("guests")
        val guests: Guests?
) {
    class Builder {
        /**
         * These defaults are used when the matching setter is never called, and stayDates and
         * guests stay null unless set.
         */
        private var requestType: String = "FromSelection"
        private var lodgingSelection: String = ""
        private var guests: Guests? = null
        private var stayDates: StayDates? = null

        fun build(): AvailabilityRequest {
            return AvailabilityRequest(requestType, lodgingSelection, stayDates, guests)
        }

        fun dates(travelDates: TravelDates): Builder {
            stayDates = travelDates.toStayDates()
            return this
        }

        fun guests(count: LodgingGuestCount?): Builder {
            // A null count clears guests; otherwise only the adult and child counts are carried
            // over.
            guests = count?.let {
                Guests(it.getCount(PassengerType.ADULT), it.getCount(PassengerType.CHILD))
            }
            return this
        }

        fun lodgingSelection(lodgingSelection: String): Builder {
            this.lodgingSelection = lodgingSelection
            return this
        }
    }
}
