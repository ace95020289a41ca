/*
 * Starts watching the lodging for the given stay dates and at once shows the watch button as
 * adding. The change reads the nightly price from the loaded cover and asks lodgingWatchManager to
 * add the watch with the delegate's guest selection. The result becomes a follow-up change:
 * AddLodgingWatchStatusChange on success, or RemoveLodgingWatchStatusChange on error, which
 * reports the lodging as not watched.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.favorites.getNightPrice
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.lodging.watch.model.Pricing
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.mvi.base.Change

internal class AddLodgingWatchChange(
    private val delegate: CoverGalleryActivityViewModelDelegate,
    private val lodgingId: String,
    private val stayDates: TravelDates
) : (CoverGalleryActivityViewModelDelegate.InnerState) -> Change<CoverGalleryActivityViewModelDelegate.InnerState, CoverGalleryActivityView.Effect> {
    override fun invoke(previousState: CoverGalleryActivityViewModelDelegate.InnerState): Change<CoverGalleryActivityViewModelDelegate.InnerState, CoverGalleryActivityView.Effect> {
        val state = previousState

        // Runs in the delegate's scope, so lodgingWatchManager, guestsSelection, enqueue and
        // asChange resolve against it.
        return with(delegate) {
            // The price is null when no cover is loaded or the cover lacks it. Pricing receives it
            // as it is.
            val currentNightlyPrice = state.lodging?.prices?.getNightPrice()
            lodgingWatchManager.addWatch(stayDates, guestsSelection, Pricing(currentNightlyPrice), lodgingId)
                .map<(CoverGalleryActivityViewModelDelegate.InnerState) -> Change<CoverGalleryActivityViewModelDelegate.InnerState, CoverGalleryActivityView.Effect>> { watches ->
                    AddLodgingWatchStatusChange(delegate, lodgingId, watches as LodgingWatches)
                }
                .onErrorReturn { RemoveLodgingWatchStatusChange(delegate, lodgingId) }
                .enqueue()
            // Returned at once while the request is pending; if watchViewModel is null it stays
            // null and no button state changes.
            asChange(
                state.copy(
                    watchViewModel = state.watchViewModel?.copy(
                        watchState = WatchState.UPDATING_ADDING
                    )
                )
            )
        }
    }
}
