package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.calendar.model.toGuestsSelection
import com.eldevan.mountainview.lodging.impossiblyfast.list.ToLodgingFunctionFive
import com.eldevan.mountainview.lodging.impossiblyfast.list.ToLodgingFunctionTwo
import com.eldevan.mountainview.lodging.impossiblyfast.list.emptyOnView
import com.eldevan.mountainview.lodging.impossiblyfast.list.toLodging
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.watch.api.GuestsSelection

/**
 * Maps a [LodgingSmall] item to its listing version.
 */
internal class ListingsMapper(
        private val delegate: LodgingMapViewModelDelegate,
        private val innerState: LodgingMapViewModelDelegate.InnerState,
) : (LodgingSmall) -> Any {
    /**
     * Every item is mapped with the state captured at construction; a missing guest falls back to
     * GuestsSelection.DEFAULT, and sold-out fixing and price breakdown are always off.
     */
    override fun invoke(item: LodgingSmall): Any =
            item.toLodging(
                    watchedIds = innerState.watchedIds,
                    travelDates = innerState.travelDates,
                    isWatching = innerState.processingWatching,
                    isUnwatching = innerState.processingUnwatching,
                    onLodgingClicked = LodgingClickedReference(delegate),
                    onCoverPickerClicked = ToLodgingFunctionTwo,
                    guests = innerState.guest?.toGuestsSelection() ?: GuestsSelection.DEFAULT,
                    onWatchClicked = WatchClickedReference(delegate),
                    onUnwatchClicked = UnwatchClickedReference(delegate),
                    shouldShowWalletDiscount = innerState.showWalletDiscounts,
                    onStrikeThroughPriceClicked = delegate.onStrikeThroughPriceClicked,
                    shouldShowListBookNowPayLater = innerState.isTeamBuyEnabled,
                    onWatchButtonViewCalled = emptyOnView,
                    fixedSoldOutFixed = false,
                    toBadgeOverlay = ToLodgingFunctionFive,
                    showPriceBreakdown = false,
                    onPriceFreezeCtaClick = if(delegate.lodgingExperimentsManager.isInLodgingPriceFreezeListEntryPoint()) {
                      // Only built when the experiment check passes; the click reads this same
                      // captured state, so its dates and guest come from mapping time.
                      PriceFreezeCtaClick(innerState,delegate,item = item)
                    } else {
                      // Null leaves the listing without a price freeze click handler.
                      null
                    }
            )
}
