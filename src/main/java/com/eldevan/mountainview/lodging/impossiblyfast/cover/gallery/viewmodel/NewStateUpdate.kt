/*
 * Decides whether the cover's lodging is being watched by searching the current watches, then
 * rebuilds the inner state from the cover. The watch button it builds gets callbacks that enqueue
 * add or remove changes on the delegate. Both callbacks use the cover's id and the delegate's stay
 * dates.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.CoverGalleryActivityViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.lodging.model.LodgingCover
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.lodging.watch.model.WatchState

/**
 * Rebuilds the inner state from the lodging cover and the current watches of that lodging.
 */
internal class NewStateUpdate(val groupedWatches: LodgingWatches,
                              val lodgingCover: LodgingCover,
                              val delegate: CoverGalleryActivityViewModelDelegate) : (InnerState) -> Change<InnerState, CoverGalleryActivityView.Effect> {

    override fun invoke(innerState: InnerState): Change<InnerState, CoverGalleryActivityView.Effect> {
        // A watch matches when it lists the cover's id and either ignores the date range or has a
        // date range equal to the delegate's stay dates. Only the first match counts, and no match
        // (or no watches) gives NOT_WATCHING. For example, a watch listing the id with a different
        // range and ignoreDateRangeForFavorites false does not match. The middle Boolean of the
        // triple is discarded.
        val (stateC, _, watchState) = groupedWatches
                .watches
                .firstOrNull { watch ->
                    watch.lodgingIds.contains(lodgingCover.id) && (watch.ignoreDateRangeForFavorites || watch.dateRange == delegate.stayDates)
                }?.run { Triple(lodgingCover, true, WatchState.WATCHING) }
                ?: Triple(lodgingCover, false, WatchState.NOT_WATCHING)

        // The watch button is only offered when the cover has prices
        val (name, images, watchViewModel) = Triple(
                stateC.name,
                stateC.imageUrls,
                stateC.prices
                        ?.let { WatchButtonViewModel(watchState, { delegate.enqueue(AddLodgingWatchChange(delegate, stateC.id, delegate.stayDates)) }, { delegate.enqueue(RemoveLodgingWatchChange(delegate, stateC.id, delegate.stayDates)) }) }
        )

        // The four positional copy arguments fill InnerState's first four constructor parameters
        // in order. When the cover has null prices, the watch view model passed here is null.
        return delegate.asChange(innerState.copy(stateC, name, images, watchViewModel))
    }

}
