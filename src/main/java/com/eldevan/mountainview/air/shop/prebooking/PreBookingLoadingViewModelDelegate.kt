/*
 * Gathers the shopped trip, the fetched passengers and the VIP support state, then ends this
 * screen's loading with a single effect carrying what was loaded. The delegate starts from
 * initialChange with loading set to true. Its init enqueues one combined stream of state changes.
 * Each change ends loading and emits LoadingCompleted, or, after an error, emits LoadingFailed.
 * mapState exposes only the loading flag to the view.
 */
package com.eldevan.mountainview.air.shop.prebooking

import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.help.vip.VipSupportContext
import com.eldevan.logger.Logger
import com.eldevan.mountainview.apis.HopperGson
import com.eldevan.mountainview.booking.passengers.api.PeopleApi
import com.eldevan.mountainview.flight.search.context.StartingPointProvider
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.Observable

internal class PreBookingLoadingViewModelDelegate(
        private val logger: Logger,
        shoppedTripManager: ShoppedTripManager,
        private val shopFareAncillaries: ShopFareAncillaryManager,
        peopleApi: PeopleApi,
        private val startingPointProvider: StartingPointProvider,
        private val nearbyDateManager: NearbyDatesFlexibilityManager?,
        vipSupportContext: VipSupportContext
) : BaseMviDelegate<PreBookingLoadingViewModelDelegate.InnerState,
State,
Effect>() {

    init {
        // combineLatest waits until all three sources have emitted once. After that it emits again
        // whenever any of them emits, so LoadingCompleted can repeat if the trip or VIP state
        // changes later.
        val completed = Observable.combineLatest(
                shoppedTripManager.shoppedTrip,
                peopleApi.fetchPassengers().map { it.items }.toObservable(),
                vipSupportContext.vipSupportState,
                { shopped, people, vipSupport ->
                    { previousState: InnerState ->
                        logger.d("got ${people.size} Person objects")
                        val gson = HopperGson.getDefaultGson()
                        // Each passenger is written to the debug log as JSON.
                        for (person in people) {
                            logger.d("from Newark:\n${gson.toJson(person)}")
                        }

                        // Only the loading flag changes here; the loaded data leaves through the
                        // effect, not the state.
                        val nextState: InnerState = previousState.copy(loading = false)
                        // The seen choice ids are copied into a new ArrayList. The nearby-date
                        // flag falls back to false when the manager or its value is null.
                        val effects: List<Effect> = listOf(
                                Effect.LoadingCompleted(shopped,
                                        ArrayList(shopFareAncillaries.seenChoices.map { it.id }),
                                        people,
                                        startingPointProvider.startingPoint,
                                        nearbyDateManager?.selectedNearbyDate?.value ?: false,
                                        vipSupport))
                        withEffects(nextState, *effects.toTypedArray())
                    }
                })
                .onErrorReturn { error ->
                    logger.e(Exception("Failed to load passengers", error))
                    // The previous state is kept unchanged, so loading stays true; after this
                    // single change, onErrorReturn completes the stream.
                    val failed = { previousState: InnerState ->
                        withEffects(previousState, Effect.LoadingFailed)
                    }
                    failed
                }
        enqueue(completed)
    }

    override fun mapState(innerState: InnerState): State {
        return State(innerState.loading)
    }

    override val initialChange: Change<InnerState, Effect> get() {
        return asChange(InnerState(true))
    }

    data class InnerState(val loading: Boolean)
}
