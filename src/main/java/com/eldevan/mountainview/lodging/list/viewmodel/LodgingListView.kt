/*
 * Defines the contract for a lodging list screen as three closed hierarchies. State describes what
 * is rendered, Action carries sort requests, and Effect carries events about initialization,
 * loading, clicks, filters, deals and watch changes. ItemsLoaded bundles the loaded data with
 * callbacks, so whatever renders it can call them directly. Because every hierarchy is sealed, a
 * `when` over any of them can be exhaustive.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.search.model.LodgingLocationOption
import com.eldevan.mountainview.lodging.smartfilters.SmartFilter
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.mountainview.model.date.DayRange

sealed class LodgingListView {
    sealed class State {
        object Initializing : State()
        object ItemsLoading : State()

        /**
         * Only this state carries data. Its function-typed fields compare by reference in the
         * generated equals, so passing a new lambda instance makes two otherwise identical states
         * unequal.
         */
        data class ItemsLoaded(
            val dayRange: DayRange?,
            val noItemsFound: Boolean,
            val lodgingListHeaderView: LodgingListHeaderView?,
            val lodgings: List<LodgingListItem>,
            val selectedSortChoice: HeaderSortChoice,
            val isListScrollable: Boolean,
            val hasDealOfTheDay: Boolean,
            val location: LodgingLocationOption?,
            val dateClicked: () -> Unit,
            val locationClicked: () -> Unit,
            val onSearchAllHotels: () -> Unit,
            val clearFiltersAutomatically: () -> Unit,
            val clearTicker: () -> Unit
        ) : State()
    }

    sealed class Action {
        data class ApplySorting(val sortChoice: HeaderSortChoice) : Action()
    }

    sealed class Effect {
        /**
         * loadData needs a non-null LodgingLocationOption, but location here may be null, so the
         * caller must obtain a location before calling it.
         */
        data class Initialized(
            val shouldRequestLodgings: Boolean,
            val location: LodgingLocationOption?,
            val loadData: (LodgingGuestCount, LodgingLocationOption, TravelDates?) -> Unit
        ) : Effect()

        data class ApiLodgingListLoaded(val hasDealOfTheDay: Boolean) : Effect()

        object FilterClicked : Effect()
        object SortClicked : Effect()
        object DateClicked : Effect()
        object LocationClicked : Effect()
        object ResetToTop : Effect()
        object AutoWatchTriggered : Effect()

        /**
         * The expiry is an Int counted in seconds, for example 3600 for one hour.
         */
        data class DealOfTheDayUnlocked(val dealsExpiresInSecs: Int) : Effect()

        object FiltersClearedAutomatically : Effect()

        data class DailyDealClicked(val item: LodgingListItem.AppLodgingItem) : Effect()
        data class ActiveSmartFiltersUpdated(val filters: List<SmartFilter>) : Effect()
        data class SmartFilterSelectionChanged(val filter: SmartFilter?) : Effect()
        /**
         * The lodging is named by its String id rather than by the list item.
         */
        data class WatchStatusChange(
            val lodgingId: String,
            val added: Boolean,
            val watchType: WatchType
        ) : Effect()
    }
}
