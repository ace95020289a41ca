/*
 * Acts as a state-reducer function whose branch is picked by classId. With 0, it reports a failed
 * homes image load and passes the state on unchanged. With any other id, it rebuilds the cover
 * gallery state around a watch button showing whether the cover is watched. The three captures are
 * cast differently per branch, so the caller must fill them in the order that branch reads them; a
 * wrong type fails with ClassCastException when invoked.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.CoverGalleryActivityViewModelDelegate
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.CoverGalleryWatchOffClick
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.CoverGalleryWatchOnClick
import com.eldevan.mountainview.lodging.lodging.model.LodgingCover
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.lodging.watch.model.LodgingGroupedWatches
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.lodging.watch.model.WatchState

class ImageLoadFailedOrWatchUpdate(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val classId: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // classId 0 tracks a failed homes image load, any other id refreshes the cover gallery watch button
        when (classId) {
            0 -> {
                val currentState = value as HomesListDetailsViewModelDelegate.InnerState
                val delegate = firstCapture as HomesListDetailsViewModelDelegate
                // The failure is reported only when details are loaded, but the same state is
                // returned either way.
                currentState.details?.let { details ->
                    delegate.imageLoadTracker.trackLoadFailedImage(
                        secondCapture as String,
                        thirdCapture as Throwable,
                        properties = arrayOf(details.trackingProperties)
                    )
                }
                return delegate.asChange(currentState)
            }
            else -> {
                value as CoverGalleryActivityViewModelDelegate.InnerState
                val cover = secondCapture as LodgingCover
                val delegate = thirdCapture as CoverGalleryActivityViewModelDelegate
                // Picks the first watch group that lists this cover's id and either ignores dates
                // for favorites or has a dateRange equal to the delegate's stayDates; no match
                // means NOT_WATCHING.
                val matchingWatch: LodgingGroupedWatches? = (firstCapture as LodgingWatches).watches.firstOrNull { watches ->
                    watches.lodgingIds.contains(cover.id) &&
                        (watches.ignoreDateRangeForFavorites || watches.dateRange == delegate.stayDates)
                }
                val watchState = if (matchingWatch != null) WatchState.WATCHING else WatchState.NOT_WATCHING
                val name = cover.name
                val imageUrls = cover.imageUrls
                // A cover without prices gets a null button model, so no watch button is offered
                // for it.
                val model = if (cover.prices != null) {
                    WatchButtonViewModel(
                        watchState,
                        CoverGalleryWatchOnClick(delegate, cover),
                        CoverGalleryWatchOffClick(delegate, cover)
                    )
                } else {
                    null
                }
                // The new state is built from the cover alone rather than copied from value, so
                // the cast on the incoming state only checks its type.
                return delegate.asChange(
                    CoverGalleryActivityViewModelDelegate.InnerState(cover, name, imageUrls, model)
                )
            }
        }
    }
}
