package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.missedconnectionrebook.RebookingConfirmationClient
import com.eldevan.air.missedconnectionrebook.RebookingConfirmationDetails
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.missedconnectionrebook.RebookingSubmitClient
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.api.legacyPollingToMaybe
import com.eldevan.tracking.event.trackable

import io.reactivex.Maybe
import io.reactivex.functions.Function

/**
 * Serves both the confirmation-load and submit sides of missed-connection rebooking through one
 * api and one mapper.
 */
class RebookingBookingClient(
    val api: RebookingBookingApi,
    val mapper: ConfirmationDetailsMapper,
) : RebookingConfirmationClient, RebookingSubmitClient {

    override fun loadRebookingConfirmation(
        bookingSessionToken: String,
        originalItineraryId: Itinerary.Id,
        tripReference: TripReference,
        sliceDirection: SliceDirection,
    ): Maybe<RebookingConfirmationDetails> {
        // The schedule says which leg was missed: an outbound slice maps to Missed and a return
        // slice maps to Return.
        val schedule = RebookDetailsRequest.Schedule(
            bookingSessionToken,
            tripReference.tripId.value,
            tripReference.fareId.value,
            originalItineraryId.value,
            ScheduleReason.MissedConnection(
                when (sliceDirection) {
                    SliceDirection.Outbound -> AppMissedConnectionFlight.Missed
                    SliceDirection.Return -> AppMissedConnectionFlight.Return
                }
            )
        )
        // The steps run strictly in order: schedule, then poll the price quote until it is done,
        // then poll the confirmation details until they arrive, and map them. An error at any
        // step ends as an empty Maybe, so callers cannot tell a failure from a missing result.
        return api.rebookDetails(schedule).flatMap {
            // Poll the price quote until it is done
            api.rebookDetails(RebookDetailsRequest.PricePollQuote(bookingSessionToken))
                .map { (it as RebookDetailsResponse.PollPriceQuoteResponse).details }
                .legacyPollingToMaybe()
                .flatMap {
                    api.rebookDetails(RebookDetailsRequest.PollConfirmationDetails(bookingSessionToken))
                        .map { (it as RebookDetailsResponse.PollConfirmationDetailsResponse).details }
                        .legacyPollingToMaybe()
                        .flatMap { mapper.mapConfirmation(it) }
                }
        }.onErrorResumeNext(Function { Maybe.empty<RebookingConfirmationDetails>() })
    }

    /**
     * Schedules the booking of the session's rebooking, then polls its result until it is booked;
     * the booked itinerary's own title and message make the confirmation.
     */
    override fun submitRebooking(bookingSessionToken: String): Maybe<RebookingManager.RebookingBookingResult> =
        api.rebookBook(RebookBookRequest.Schedule(bookingSessionToken)).flatMap {
            api.rebookBook(RebookBookRequest.PollBookResult(bookingSessionToken))
                .map { (it as RebookBookResponse.PollBookResult).details }
                .legacyPollingToMaybe()
        }.map { result ->
            with(result.shareableItinerary) {
                RebookingManager.RebookingBookingResult(
                    userDisplay.title,
                    userDisplay.message,
                    itinerary,
                    result.trackingProperties?.let { trackable(TrackingPropertiesTrackable(it)) }
                )
            }
        }

    interface ConfirmationDetailsMapper {
        fun mapConfirmation(
            response: RebookingConfirmationResponse,
        ): Maybe<RebookingConfirmationDetails>
    }
}
