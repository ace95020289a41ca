package com.eldevan.air.missedconnectionrebook.book.review

/**
 * Effects of the review flow. Cases without data are plain classes, so their instances compare by
 * identity.
 */
sealed class Effect {
    class Cancel : Effect()
    data class FlightReviewDetailsPresented(val trackingProperties: TrackingProperties?) : Effect()
    data class ReturnFlightMoreInfoTapped(val info: String?) : Effect()
    class FeesAndPoliciesTapped : Effect()
    class FlightDetailTapped : Effect()
    data class RebookingComplete(val data: InternalBookingData?, val originalItineraryId: String?) : Effect()
}
