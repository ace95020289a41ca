/*
 * Lists the one-off events the review screen sends out: the screen being shown with its tracking,
 * taps on cancel, return flight info, fees and policies, and flight detail, and the completed
 * rebooking.
 */
package com.eldevan.air.missedconnectionrebook.book.review

import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.mountainview.models.v2.TrackingProperties

sealed class Effect {
    class Cancel : Effect()
    data class FlightReviewDetailsPresented(val trackingProperties: TrackingProperties?) : Effect()
    data class ReturnFlightMoreInfoTapped(val info: RebookingManager.InfoScreen) : Effect()
    class FeesAndPoliciesTapped : Effect()
    class FlightDetailTapped : Effect()
    data class RebookingComplete(val data: InternalBookingData?, val originalItineraryId: String?) : Effect()
}
