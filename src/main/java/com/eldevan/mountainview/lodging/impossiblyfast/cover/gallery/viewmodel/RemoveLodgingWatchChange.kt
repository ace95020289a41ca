/*
 * Stops watching the lodging for the given dates and at once shows the watch button as removing.
 * lodgingWatchManager.deleteWatch runs with lodgingId and stayDates. Success becomes
 * RemoveLodgingWatchStatusChange, which reports the lodging as not watched. An error becomes an
 * inline change that reports it as still added, with no remote link. Either outcome reaches the
 * state later through enqueue.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.mountainview.mvi.base.Change

internal class RemoveLodgingWatchChange(
    private val delegate: CoverGalleryActivityViewModelDelegate,
    private val lodgingId: String,
    private val stayDates: TravelDates
) : (CoverGalleryActivityViewModelDelegate.InnerState) -> Change<CoverGalleryActivityViewModelDelegate.InnerState, CoverGalleryActivityView.Effect> {
    override fun invoke(previousState: CoverGalleryActivityViewModelDelegate.InnerState): Change<CoverGalleryActivityViewModelDelegate.InnerState, CoverGalleryActivityView.Effect> {
        return with(delegate) {
            // deleteWatch takes lodgingId first and stayDates second, the reverse of addWatch,
            // which takes the dates first and the id last.
            lodgingWatchManager.deleteWatch(lodgingId, stayDates)
                .map<(CoverGalleryActivityViewModelDelegate.InnerState) -> Change<CoverGalleryActivityViewModelDelegate.InnerState, CoverGalleryActivityView.Effect>> {
                    RemoveLodgingWatchStatusChange(delegate, lodgingId)
                }
                .onErrorReturn {
                    { innerState ->
                        withEffects(
                            innerState,
                            CoverGalleryActivityView.Effect.WatchStatusChange(
                                lodgingId = lodgingId,
                                added = true,
                                watchType = WatchType.organic,
                                remoteUILink = null
                            )
                        )
                    }
                }
                .enqueue()
            // Show the removing state while the request is in progress
            asChange(
                previousState.copy(
                    watchViewModel = previousState.watchViewModel?.copy(
                        watchState = WatchState.UPDATING_REMOVING
                    )
                )
            )
        }
    }
}
