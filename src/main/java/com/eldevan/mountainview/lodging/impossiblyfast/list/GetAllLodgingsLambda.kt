/*
 * Maps one LodgingSmall to a list item: it reads InnerState, decides whether the item is the
 * searched lodging, and hands state fields and callbacks to toLodging.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.calendar.model.toGuestsSelection
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.watch.api.GuestsSelection

import kotlin.jvm.internal.Lambda

class GetAllLodgingsLambda(
    private val delegate: LodgingListViewModelDelegate,
    private val innerState: LodgingListViewModelDelegate.InnerState
) : Lambda<Any?>(1), Function1<LodgingSmall, Any?> {
    override fun invoke(item: LodgingSmall): Any? {
        val state = innerState
        val searchedLodging = state.searchedLodging
        // Whether this item is the searched lodging; with several matches only one without a promotion notice counts.
        var isSearchedLodging = false
        if (searchedLodging != null) {
            val matchesId = searchedLodging.id == item.id
            // With foundLodgings at 1 and equal ids the result is true even if the item has a
            // promotion notice; with 2 and equal ids the item also needs no notice.
            if (searchedLodging.foundLodgings == 1) {
                isSearchedLodging = matchesId
            } else if (item.promotionDetail?.promotionNotice == null && matchesId) {
                isSearchedLodging = true
            }
        }
        // Guests fall back to GuestsSelection.DEFAULT when the state has no guest count.
        val guestsSelection = state.guest?.toGuestsSelection() ?: GuestsSelection.DEFAULT
        // The price-freeze callback exists only when the experiment manager enables that list
        // entry point; otherwise null is passed on.
        val priceFreezeEntryPoint =
            if (delegate.lodgingExperimentsManager.isInLodgingPriceFreezeListEntryPoint()) {
                MapSingleLodgingLambda5(state, delegate, item)
            } else {
                null
            }
        // Arguments go to toLodging by position, so their order must follow its parameter list.
        return item.toLodging(
            state.watchedIds,
            state.travelDates,
            state.processingWatching,
            state.processingUnwatching,
            MapSingleLodgingLambda1(delegate),
            MapSingleLodgingLambda2(delegate),
            guestsSelection,
            MapSingleLodgingLambda3(delegate),
            MapSingleLodgingLambda4(delegate),
            state.showWalletDiscounts,
            state.isTeamBuyEnabled,
            delegate.onStrikeThroughPriceClicked,
            MapSingleLodgingLambda6(item),
            state.showDebugPanel,
            delegate.onShowDebugTakeover,
            isSearchedLodging,
            priceFreezeEntryPoint
        )
    }
}
