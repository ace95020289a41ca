/*
 * Models what the contact-airline screen shows. It is Loading before booking details arrive. It is
 * then Loaded with a trip summary, a trip-details handler and one AirlineBookingDetails for each
 * reference that has a manage-booking link. Loaded and AirlineBookingDetails define equals,
 * hashCode and toString by hand over all their fields.
 */
package com.eldevan.selfserve.contactairline

import com.eldevan.air.models.Airline
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.air.views.models.cells.TripSummary

sealed class State {

    internal object Loading : State()

    internal class Loaded(
            val tripSummary: TripSummary,
            val viewTripDetails: () -> Unit,
            val bookingDetails: List<AirlineBookingDetails>
    ) : State() {
        override fun toString() = "Loaded(tripSummary=$tripSummary, viewTripDetails=$viewTripDetails, bookingDetails=$bookingDetails)"
        /**
         * Folds the three field hashes as 31 * (31 * a + b) + c, so hashes 1, 2 and 3 give 1026.
         */
        override fun hashCode() = 31 * (31 * tripSummary.hashCode() + viewTripDetails.hashCode()) + bookingDetails.hashCode()
        /**
         * viewTripDetails is a function, so it matches only the same instance, which the
         * delegate's shared field supplies.
         */
        override fun equals(other: Any?) = this === other || other is Loaded
                && tripSummary == other.tripSummary
                && viewTripDetails == other.viewTripDetails
                && bookingDetails == other.bookingDetails
    }

    internal class AirlineBookingDetails(
            val airline: Airline,
            val bookingReference: BookingDetails.Reference,
            val manage: ContactAirlineViewModelDelegate.CopyAndGoToAirlineWebsite
    ) {
        override fun toString() =
                "AirlineBookingDetails(airline=$airline, bookingReference=$bookingReference, manage=$manage)"

        override fun hashCode() =
                31 * (31 * airline.hashCode() + bookingReference.value.hashCode()) + manage.hashCode()

        /**
         * manage is a data class, so two entries match only when the reference, URL and callback
         * all match.
         */
        override fun equals(other: Any?) = this === other || other is AirlineBookingDetails
                && airline == other.airline
                && bookingReference == other.bookingReference
                && manage == other.manage
    }

}
