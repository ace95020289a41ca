/*
 * Defines the contract between the favorites list screen and its view model. The screen renders a
 * State snapshot, and Effect carries one-shot events: opening a lodging, tapping a group header, a
 * failed watch change, or tapping a strike-through price.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.lodging.model.Lodging

interface FavoritesListView {

    sealed class Effect {
        data class ClickOnLodging(
            val lodging: LodgingSmall,
            val travelDates: TravelDates,
            val displayMode: CoverDisplayMode,
            val entryPoint: LodgingSearchEntryPoint? = null
        ) : Effect()

        data class LodgingWatchHeaderClicked(
            val location: String,
            val groupingKey: String,
            val travelDates: TravelDates,
        ) : Effect()

        data class WatchStatusChangeFail(
            val lodging: Lodging,
            val travelDates: TravelDates
        ) : Effect()

        object StrikeThroughPriceClicked : Effect()
    }

    data class State(
        val list: List<WatchItem>,
        val noItems: Boolean,
        val onItemDisplayed: (index: Int, item: Lodging) -> Unit
    )
}
