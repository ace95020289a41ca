/*
 * Lists the one-off events the watch-list screen emits: watch more, continue, or open a clicked
 * lodging with its travel dates.
 */
package com.eldevan.mountainview.lodging.onboarding.watchlist.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.lodging.model.Lodging

sealed class Effect {
    object OnWatchMore : Effect()
    object OnContinue : Effect()

    data class OnWatchItemClicked(
        val lodging: Lodging,
        val travelDates: TravelDates
    ) : Effect()
}
