package com.eldevan.mountainview.lodging.listmap.viewmodel

import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.mountainview.model.date.DayRange

object LodgingMapViewModelMvi {

    /**
     * A screen is always in exactly one of these states: Initializing, Error or Loaded.
     */
    sealed class State {
        /**
         * Loaded holds lambdas, and data class equality compares them by reference, so two states
         * with equal data but new callback instances are not equal.
         */
        data class Loaded(
            val dayRange: DayRange?,
            val listings: List<LodgingItem>,
            val filterCount: Int,
            val onSnapToPosition: (position: Int) -> Unit,
            val onFilterClick: () -> Unit

        ) : State()

        object Error : State()
        object Initializing : State()
    }

    sealed class Effect {

        // displays the bottom sheet for a given selected lodging id.
        data class DisplayBottomSheet(val selectedLodgingID: String) : Effect()

        // hides the bottom sheet.
        object HideBottomSheet : Effect()

        // Open Hotel Details.
        data class OpenHotelDetails(
            val item: Lodging,
            val indexInList: Int
        ) : Effect()

        // Should open the filter activity.
        object ShowFilters : Effect()

        // Watch status has changed
        data class WatchStatusChange(
            val lodgingId: String,
            val added: Boolean,
            val watchType: WatchType
        ) : Effect()
    }
}
