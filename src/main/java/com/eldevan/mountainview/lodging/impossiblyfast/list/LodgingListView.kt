/*
 * Defines what a lodging list screen can be told to do and what it can show. Effect values ask for
 * one-off actions such as navigation, loading overlays, tracking and callbacks. State values
 * describe what the screen renders. Every State carries the concierge CTA state, the search
 * toolbar and a back handler, so toolbar and back behavior can be drawn in any state. Loaded is
 * the only state that holds list content and callbacks. Its equality is based on a string built
 * from the displayed content, so the lambdas it holds do not affect comparison.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.google.gson.JsonObject
import com.eldevan.autocomplete.LocationOption
import com.eldevan.databinding.TextState
import com.eldevan.help.postbooking.concierge.ConciergeCtaScrollDirection
import com.eldevan.help.postbooking.concierge.ConciergeCtaState
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.tracking.event.Trackable
import kotlin.ranges.IntRange

sealed class LodgingListView {

    /**
     * Effects carry whatever data the receiver needs to act. Some, such as LodgingDataUpdated,
     * PageScrolled and SortingOptionSelected, hand over a callback for the receiver to invoke
     * instead of data.
     */
    sealed class Effect {
        object ShowLoadingScreen: Effect()
        object HideLoadingScreen: Effect()

        data class ShowRemoteUIFlow(val flow: Flow): Effect()
        data class UpdateListViewRemoteUiFlow(val flow: Flow): Effect()
        data class SortClicked(val sortingContent: SortingContent): Effect()
        object FiltersClicked: Effect()
        object ShowMap: Effect()

        data class OnShowDebugTakeover(val debugJsonProperties: String): Effect()
        data class ConciergeCtaScroll(val direction: ConciergeCtaScrollDirection): Effect()
        object LocationClicked: Effect()
        object DateClicked: Effect()
        object FavoritesClicked: Effect()
        data class LodgingClicked(
            val lodging: LodgingSmall,
            val locationOption: LocationOption?,
            val travelDates: TravelDates?,
            val indexInList: Int): Effect()

        data class FinishNow(val clearInteractions: ClearInteractions?): Effect()

        object ViewHopperWalletClicked : Effect()

        object ResetToTop: Effect()

        /**
         * Groups the page count with the non-null location and travel dates. LodgingClicked and
         * TrackVisibleItems take these as nullable instead.
         */
        data class GotFirstListing(
            val pageCount: Int,
            val location: LocationOption,
            val travelDates: TravelDates): Effect()

        object TriggeredFirstPageFetch: Effect()

        /**
         * The callback has the same signature as Loaded.onVisibleSectionUpdated: an index range of
         * the list plus the items inside that range.
         */
        data class LodgingDataUpdated(val updateVisibleSection: (IntRange, List<VisibleItem>) -> Unit): Effect()
        data class PageScrolled(val updateVisibleSection: (IntRange, List<VisibleItem>) -> Unit): Effect()
        /**
         * Session id and travel dates may be null here, while the entry point is always present.
         */
        data class TrackVisibleItems(
            val sessionId: String?,
            val range: IntRange,
            val items: List<VisibleItem>,
            val travelDates: TravelDates?,
            val entryPoint: LodgingSearchEntryPoint
        ): Effect()
        object ViewedScreen: Effect()

        data class PriceFreezeCtaClicked(
            val priceFreezePurchaseLink: JsonObject): Effect()

        data class WatchStatusChange(
            val lodging: LodgingSmall,
            val added: Boolean,
            val watchType: WatchType,
            val sessionId: String?,
            val trackable: Trackable?,
            val pricesTrackable: Trackable?,
            val remoteUILink: RemoteUILink?,
        ): Effect()

        object ShowPriceFreezeNotFoundError: Effect()
        data class SortingOptionSelected(val onSortSelected: () -> Unit): Effect()

        /**
         * Defaults to a minimum of 5. ReachedEndWithoutMinimumListings also defaults to 5, but
         * TooManyPagesPulledWithoutMinimumListings defaults to 6. Callers that rely on the
         * defaults therefore get different thresholds from these effects.
         */
        data class MinListingCountReached(val pageCount: Int, val minListingCount: Int = 5): Effect()

        data class ReachedEndWithoutMinimumListings(val pageCount: Int, val minListingCount: Int = 5): Effect()

        data class TooManyPagesPulledWithoutMinimumListings(val pageCount: Int, val minListingCount: Int = 6): Effect()

        object CollapseMapSection: Effect()
        object StrikeThroughPriceClicked: Effect()

    }

    /**
     * Because these three members are abstract, code can read the toolbar, concierge state and
     * back handler without first checking which subclass it has.
     */
    sealed class State {
        abstract val conciergeState: ConciergeCtaState
        abstract val lodgingSearchToolbar: LodgingSearchToolbar
        abstract val onBackPressed: () -> Unit

        data class Loading(override val conciergeState: ConciergeCtaState,
                           override val lodgingSearchToolbar: LodgingSearchToolbar,
                           override val onBackPressed: () -> Unit): State()

        data class NoItemsFound(
            override val conciergeState: ConciergeCtaState,
                                override val lodgingSearchToolbar: LodgingSearchToolbar,
                                override val onBackPressed: () -> Unit
        ): State()

        /**
         * Besides the rendered content, Loaded holds the callbacks for map, data updates,
         * scrolling and visible-section changes. None of these callbacks, nor the wallet header,
         * map CTA text or lodging count, appear in getIdentifier. Two Loaded values that differ
         * only in those fields are therefore equal.
         */
        data class Loaded(override val lodgingSearchToolbar: LodgingSearchToolbar,
                          val dayRange: TravelDates?,
                          val error: PaginationErrorKind?,
                          val lodgings: List<ListViewItem>,
                          val sortButton: RefinementButton,
                          val walletDiscountsHeaderItemNew: WalletDiscountsHeaderItem?,
                          val viewInMapCta: TextState,
                          val lodgingCount: TextState?,
                          val onShowMap: () -> Unit,
                          val onLodgingDataUpdated: Runnable,
                          val onListScrolled: (Int) -> Unit,
                          val onVisibleSectionUpdated: (IntRange, List<VisibleItem>) -> Unit,
                          override val conciergeState: ConciergeCtaState,
                          override val onBackPressed: () -> Unit): State() {
            // Identity of the displayed content, used for equality and hashing.
            fun getIdentifier(): String {
                // Joins each item's content with "/"; for example, items with content "a" and "b"
                // give "a/b", and an empty list gives an empty string.
                val listItemsIds = lodgings.joinToString(separator = "/", transform = ListViewItem::content)

                // Segments are concatenated in a fixed order after the class name. A null filter
                // or favorites button adds the text "null" through Kotlin's nullable string
                // concatenation. A missing button and a button whose value prints as "null"
                // therefore produce the same identifier.
                return Loaded::class.java.simpleName +
                        "/" + lodgingSearchToolbar.location +
                        "/" + lodgingSearchToolbar.dates +
                        "/" + dayRange +
                        "/" + error +
                        "/" + lodgingSearchToolbar.filterButton?.identifier +
                        "/" + sortButton.identifier +
                        "/" + listItemsIds +
                        "/" + lodgingSearchToolbar.favoritesButton?.text +
                        "/" + lodgingSearchToolbar.favoritesButton?.selected
            }

            override fun equals(other: Any?): Boolean {
                // When other is not a Loaded, the call falls back to the superclass equals, which
                // compares references.
                return (other as? Loaded)?.let { it.getIdentifier() == getIdentifier() } ?: super.equals(other)
            }

            override fun hashCode(): Int {
                // Hashing the same identifier keeps hashCode consistent with equals, so equal
                // Loaded values share a hash.
                return getIdentifier().hashCode()
            }
        }
        /**
         * Unlike Loaded, Error keeps the generated data class equality, which includes the
         * onBackPressed lambda in the comparison.
         */
        data class Error(
            val firstPageError: FirstPageError,
            override val conciergeState: ConciergeCtaState,
            override val lodgingSearchToolbar: LodgingSearchToolbar,
            override val onBackPressed: () -> Unit
        ): State()

    }
}
