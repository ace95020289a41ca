/*
 * Holds the watch status for a lodging's details screen, plus the stay dates, watches, discount
 * type and auto-watch stage; the two UPDATING states mark an add or remove request in progress.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.lodging.model.Watches
import com.eldevan.mountainview.lodging.viewmodel.LodgingDiscountType

data class LodgingWatchInnerState(
        val watchState: LodgingWatchInnerState.WatchState,
        val stayDates: TravelDates?,
        val watches: Watches?,
        val discountType: LodgingDiscountType?,
        val autoWatchState: AutoWatchState
) {

    enum class WatchState { WATCHING, UPDATING_ADDING, UPDATING_REMOVING, NOT_WATCHING }
    enum class AutoWatchState { INITIAL, NOT_AUTO_WATCHABLE, AUTO_WATCHABLE, AUTO_WATCHED, AUTO_WATCHED_AND_NO_TOOLTIP }

    /**
     * True for either UPDATING state, false for WATCHING and NOT_WATCHING.
     */
    val isLoading: Boolean get() = (watchState == LodgingWatchInnerState.WatchState.UPDATING_ADDING
            || watchState == LodgingWatchInnerState.WatchState.UPDATING_REMOVING)

    companion object {
        // Starting value: not watching, auto-watch INITIAL, every optional field null.
        val empty = LodgingWatchInnerState(WatchState.NOT_WATCHING, null, null, null, AutoWatchState.INITIAL)
    }

}
