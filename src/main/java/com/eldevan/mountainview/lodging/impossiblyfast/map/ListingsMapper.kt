/*
 * Turns each LodgingSmall into a ListViewItem for the map's list. Watch, date, guest, wallet and
 * session values come from the InnerState given at construction, so a mapper built before a state
 * change keeps producing items from the older values. Click, watch and unwatch callbacks are small
 * reference objects that send the event back to the delegate. The room-view and debug callbacks do
 * nothing, and highlighting, compact layout and full prices are fixed off.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.calendar.model.RoomCriteria
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem
import com.eldevan.mountainview.lodging.impossiblyfast.list.emptyOnView
import com.eldevan.mountainview.lodging.impossiblyfast.list.toLodging
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

/**
 * Maps a [LodgingSmall] item to its listing version.
 */
internal class ListingsMapper(
        private val delegate: LodgingMapViewModelDelegate,
        private val innerState: LodgingMapViewModelDelegate.InnerState,
) : (LodgingSmall) -> ListViewItem {
    /**
     * Every item is mapped with the state captured at construction; a missing guest falls back to
     * the default guest count, and full prices are always off.
     */
    override fun invoke(item: LodgingSmall): ListViewItem =
            item.toLodging(
                    watchedIds = innerState.watchedIds,
                    travelDates = innerState.travelDates,
                    processingWatching = innerState.processingWatching,
                    processingUnwatching = innerState.processingUnwatching,
                    onLodgingClicked = LodgingClickedReference(delegate),
                    onViewRoomsInLodgingClicked = {},
                    lodgingSearchCriteria = LodgingSearchCriteria(innerState.guest ?: LodgingGuestCount.default, RoomCriteria.default),
                    onWatchClicked = WatchClickedReference(delegate),
                    onUnwatchClicked = UnwatchClickedReference(delegate),
                    carrotCashEnabled = innerState.showWalletDiscounts,
                    onStrikeThroughPriceClicked = delegate.onStrikeThroughPriceClicked,
                    onViewed = emptyOnView,
                    onShowDebugTakeover = {},
                    isHighlighted = false,
                    onWalletDiscountClicked = null,
                    isCompact = false,
                    showFullPrice = false,
                    searchSessionId = innerState.sessionId,
                    onPriceFreezeCtaClicked = if(delegate.lodgingExperimentsManager.isInLodgingPriceFreezeListEntryPoint()) {
                      // The price-freeze callback is only set when the experiments manager reports
                      // the list entry point as on. Each item gets its own PriceFreezeCtaClick
                      // bound to that item and the same innerState, so a tap fetches the cover for
                      // this item's id and token.
                      PriceFreezeCtaClick(innerState,delegate,item = item)
                    } else {
                      // With the experiment off, the item gets a null price-freeze callback
                      // instead of a no-op.
                      null
                    }
            )
}
