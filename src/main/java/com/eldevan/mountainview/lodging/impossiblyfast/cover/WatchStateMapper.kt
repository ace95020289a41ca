/*
 * Starts adding a watch for the current property. It derives nightly user and team prices from the
 * state, enqueues the watch-manager request on the delegate, and returns the state unchanged. The
 * request's result goes through WatchReducerFactory, and WatchErrorFallback maps errors using the
 * original state.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.calendar.model.toGuestsSelection
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.impossiblyfast.list.getNightlyPriceValue
import com.eldevan.mountainview.lodging.watch.api.GuestsSelection
import com.eldevan.mountainview.lodging.watch.model.Pricing

internal class WatchStateMapper(
        private val delegate: LodgingCoverViewModelDelegate,
) : (InnerState) -> LodgingCoverViewStateChange {

    override fun invoke(state: InnerState): LodgingCoverViewStateChange {

        val userPrice = state.prices?.getNightlyPriceValue()

        // This is null when team buy info or its price is missing, just as userPrice is null when
        // prices are null.
        val teamPrice = state.teamBuyInfo
                ?.price
                ?.getNightlyPriceValue()

        delegate.enqueue(
                delegate.lodgingWatchManager
                        .addWatch(
                                travelDates = state.travelDates,
                                guestsSelection = state.guests?.toGuestsSelection() ?: GuestsSelection.DEFAULT,
                                pricing = Pricing(userPrice, teamPrice),
                                propertyId = state.id,
                        )
                        .map(WatchReducerFactory(delegate))
                        .onErrorReturn(WatchErrorFallback(delegate, state))
        )

        // isWatching is not set here, and the state is returned as it was.
        return delegate.asChange(state)
    }
}
