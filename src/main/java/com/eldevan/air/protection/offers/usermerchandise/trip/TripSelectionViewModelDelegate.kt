/*
 * Drives the trip-selection screen as an MVI delegate. An internal InnerState holds the screen
 * headers, the eligible trips and the tracking data. mapState turns that state into a Loaded state
 * with the header texts, one UpcomingTripCard per trip and a confirm button. On construction the
 * manager's trips stream is enqueued, and each emission replaces those three fields and emits
 * TripsViewed. The button's handler leaves the state unchanged and emits CtaTapped.
 */
package com.eldevan.air.protection.offers.usermerchandise.trip

import com.eldevan.air.models.TripType
import com.eldevan.air.models.travelDates
import com.eldevan.air.protection.offers.ProtectionUserMerchandiseManager
import com.eldevan.air.protection.offers.models.usermerchandise.ScreenHeaders
import com.eldevan.air.protection.offers.models.usermerchandise.TripDetails
import com.eldevan.air.views.R
import com.eldevan.air.views.destinationInfoMultiCityTextState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.htmlValue
import com.eldevan.databinding.textValue
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.Cta
import com.eldevan.tracking.event.Trackable
import com.eldevan.air.protection.R as ProtectionR

class TripSelectionViewModelDelegate(
    userMerchManager: ProtectionUserMerchandiseManager,
    logger: Logger,
) : BaseMviDelegate<TripSelectionViewModelDelegate.InnerState, State, Effect>() {

     /**
      * The state starts empty, so mapState yields Loaded with null headers and no cards until the
      * trips stream emits.
      */
     data class InnerState(
        val tripSelectionScreen: ScreenHeaders? = null,
        val trips: List<TripDetails> = listOf(),
        val trackingProperties: Trackable? = null,
    )

    override fun mapState(innerState: InnerState): State {
        val headerTitle = innerState.tripSelectionScreen?.headerTitle?.htmlValue
        val headerSubtitle = innerState.tripSelectionScreen?.headerSubtitle?.htmlValue

        /**
         * Multi-city trips get the generic multicity_trip title and the itinerary's multi-city
         * destination summary. Every other type gets flight_to formatted with the outbound
         * destination name, plus a line built from a trip-type label and the outbound origin name.
         */
        val upcomingTrips = innerState.trips.map {
            UpcomingTripCard(
                status = it.status,
                pnr = it.pnr.value,
                cardTitle = if (it.itinerary.tripType == TripType.MultiCity) {
                    TextState.Value(
                        R.string.multicity_trip
                    )
                } else {
                    TextState.Value(
                        R.string.flight_to,
                        listOf(
                            TextResource.FormatArg.GeneralArg(it.itinerary.outbound.route.destination.name)
                        )
                    )
                },
                destinationInfo = if (it.itinerary.tripType == TripType.MultiCity) {
                    it.itinerary.destinationInfoMultiCityTextState()
                } else {
                    textValue(
                        R.string.trip_type_origin,
                        if (it.itinerary.tripType == TripType.RoundTrip) {
                            TextResource.FormatArg.ResourceArg(
                                TextResource.Id(R.string.round_trip_filter)
                            )
                        } else {
                            TextResource.FormatArg.ResourceArg(
                                TextResource.Id(R.string.one_way_filter)
                            )
                        },
                        TextResource.FormatArg.GeneralArg(it.itinerary.outbound.route.origin.name)
                    )
                },
                travelDates = it.itinerary.travelDates,
                illustration = it.illustration
            )
        }

        /**
         * The confirm button carries onCtaTapped as its action, so a tap runs the dispatch
         * declared below.
         */
        return State.Loaded(
            headerTitle,
            headerSubtitle,
            upcomingTrips,
            Cta(
                ProtectionR.string.user_merchandise_confirm_flight.textValue,
                onCtaTapped,
                null
            )
        )
    }

    init {
        // Each emitted payload becomes a function of the current InnerState rather than a fixed
        // state, so it is applied to whatever state exists when it arrives.
        enqueue(
            userMerchManager.trips
                .map { data ->
                    // Replaces the state with the loaded trips and reports that they were viewed
                    { innerState: InnerState ->
                        withEffects(
                            asChange(
                                innerState.copy(
                                    tripSelectionScreen = data.headers,
                                    trips = data.trips,
                                    trackingProperties = data.trackingProperties
                                )
                            ),
                            Effect.TripsViewed(
                                data.headers.screenTitle,
                                data.trackingProperties
                            )
                        )
                    }
                }
                .doOnError { logger.e(Exception("Error loading User Merchandising eligible trips", it)) }
        )
    }

    /**
     * Reads the state at tap time, so the effect carries the tracking properties from the latest
     * trips emission, or null before any.
     */
    val onCtaTapped = dispatch { state ->
        withEffects(state, Effect.CtaTapped(state.trackingProperties))
    }

    override val initialChange: Change<InnerState, Effect> = asChange(
        InnerState()
    )
}
