/*
 * Declares the two closed sets of values a lodging list exchanges with whatever consumes it:
 * Effect cases describe single events with their data, and State cases describe loading progress
 * up to a loaded list. ItemsLoaded pairs the display data with callbacks that the consumer
 * invokes.
 */
package com.eldevan.mountainview.lodging.listredesigned.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.list.model.SortChoice
import com.eldevan.mountainview.lodging.list.viewmodel.HeaderSortChoice
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListHeaderView
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.search.model.LodgingLocationOption
import com.eldevan.mountainview.lodging.views.price.DiscountViewModel
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.mountainview.model.date.DayRange

/**
 * Holds no data of its own, and neither nested hierarchy extends it, so it only groups Effect and
 * State under one name.
 */
sealed class LodgingListView {

    /**
     * Being sealed, a `when` over Effect can be exhaustive, so adding a case makes such
     * expressions fail to compile until they handle it.
     */
    sealed class Effect {
        object AutoWatchTriggered : Effect()
        data class LodgingItemClicked(
            val lodging: Lodging,
            val watchButtonViewModel: WatchButtonViewModel,
            val discountViewModel: DiscountViewModel,
        ) : Effect()

        data class DailyDealClicked(
            val item: LodgingListItem.AppLodgingItem,
        ) : Effect()

        data class WatchStatusChange(
            val lodging: Lodging,
            val added: Boolean,
            val watchType: WatchType,
            val sortCriteria: SortChoice,
        ) : Effect()

        object Initialized : Effect()
        object ResetToTop : Effect()
        /**
         * The flag records whether the loaded list includes a deal of the day.
         */
        data class ApiLodgingListLoaded(val hasDealOfTheDay: Boolean) : Effect()
        /**
         * The expiry is a count of seconds, held as an Int.
         */
        data class DealOfTheDayUnlocked(val dealsExpiresInSecs: Int) : Effect()

        /**
         * travelDates is nullable, so this event can still be built when no dates are set.
         */
        data class LodgingViewedInList(
            val position: Int,
            val sortCriteria: SortChoice,
            val travelDates: TravelDates?,
            val lodging: Lodging,
        ) : Effect()

        object SortClicked: Effect()
        object FilterClicked : Effect()
        object FiltersClearedAutomatically: Effect()
        object LocationClicked : Effect()
        object DateClicked : Effect()
    }


    sealed class State {
        object Initializing : State()
        object ItemsLoading : State()
        /**
         * Data class equality also compares the function properties by reference, so two otherwise
         * identical ItemsLoaded values holding newly created lambdas are not equal.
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
            val clearTicker: () -> Unit,
            val applySorting: (HeaderSortChoice) -> Unit,
            val onItemDisplayed: (Int, String) -> Unit,
        ) : State()
    }
}
