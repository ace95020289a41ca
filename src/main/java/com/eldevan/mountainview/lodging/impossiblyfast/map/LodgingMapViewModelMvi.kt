/*
 * Defines the state and effect types for a lodging results map screen, following a
 * state-plus-effect (MVI) pattern. State is one of Initializing, Error or Loaded. Loaded carries
 * the header texts, listings, pagination error and loading mode, and the click callbacks the view
 * invokes. Effect lists actions the view is asked to carry out, such as showing or hiding a bottom
 * sheet, opening details, changing watch status or showing filters.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.impossiblyfast.pagination.LoadingMode
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem
import com.eldevan.mountainview.lodging.impossiblyfast.list.PaginationErrorKind
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletDiscountsHeaderItem
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.tracking.event.Trackable

object LodgingMapViewModelMvi {
    sealed class State {
        object Initializing : State()
        object Error : State()
        /**
         * Several fields hold lambdas, and data class equality compares them by reference, so two
         * Loaded values built with fresh lambdas are unequal even when all other fields match.
         */
        data class Loaded(
            val hasFavorites: Boolean,
            val location: TextState,
            val dates: TextState,
            val travelDates: com.eldevan.mountainview.lodging.calendar.model.TravelDates?,
            val listings: List<ListViewItem>,
            val error: PaginationErrorKind?,
            val loadingMode: LoadingMode,
            val expanded: Boolean,
            val filterCount: Int,
            val retryView: RetryView?,
            val favoritesIcon: DrawableState,
            val onSnapToPosition: (Int) -> Unit,
            val onFilterClick: () -> Unit,
            val filterButton: FilterButtonState?,
            val locationClicked: () -> Unit,
            val dateClicked: () -> Unit,
            val favoritesLinkClicked: () -> Unit,
            val searchHereView: SearchHereView,
            val walletDiscountsHeaderItem: WalletDiscountsHeaderItem,
            val showWalletDiscountsHeader: Boolean
        ) : State() {
            /**
             * Results show only while retryView is null; any retry view hides them.
             */
            val showResults: Boolean
                get() {
                    return retryView == null
                }

            /**
             * Only the first-page and next-page fetch errors count as error mode; a null error or
             * any other kind gives false.
             */
            val inErrorMode: Boolean
                get() {
                    return when (error) {
                        PaginationErrorKind.FirstPageFetchError,
                        PaginationErrorKind.NextPageFetchError -> true
                        else -> false
                    }
                }
        }
    }

    sealed class Effect {
        data class DisplayBottomSheet(val id: String, val trackable: Trackable?, val position: Int) : Effect()
        data class WatchStatusChange(val sessionId: String?, val lodging: LodgingSmall, val added: Boolean, val watchType: WatchType) : Effect()
        object HideBottomSheet : Effect()
        object FavoritesLinkClicked : Effect()
        data class OpenHotelDetails(val item: LodgingSmall, val indexInList: Int) : Effect()
        object ShowFilters : Effect()
        data class Initialized(val task: () -> Unit) : Effect()
        object LocationClicked : Effect()
        object DateClicked : Effect()
        object ResetToTop : Effect()
        object ViewHopperWalletClicked : Effect()
        object StrikeThroughPriceClicked : Effect()
        /**
         * stayDates uses the imported homes TravelDates, which is a different type from the
         * calendar TravelDates held in Loaded.travelDates.
         */
        data class HomesCrossSellClicked(val id: String, val stayDates: TravelDates, val guests: HomesGuests): Effect()
    }
}
