/*
 * Drives the gallery carousel from an inner state holding the selected index and optional list
 * details. While details are null, mapState yields an Initialize state whose callback enqueues the
 * cached list details into the inner state. Once details exist, mapState builds Content with a
 * one-based title counter, image URLs and callbacks. Selection changes store the new index and
 * report tracking events, and trackedImages ensures each index is reported at most once per
 * delegate. Closing emits a CloseClicked effect.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.list.details.HomesListDetailsManager
import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.list.details.views.gallery.HomesGalleryTracker
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class HomesGalleryCarouselViewModelDelegate(
    private val initialSelectedImage: Int,
    private val homesListDetailsManager: HomesListDetailsManager,
    private val tracker: HomesGalleryTracker
) : BaseMviDelegate<HomesGalleryCarouselViewModelDelegate.InnerState, HomesGalleryCarouselView.State, HomesGalleryCarouselView.Effect>() {

    /**
     * Indices already reported; the load path and the swipe path share it, so the image shown at
     * load is not reported again when swiped back to.
     */
    private val trackedImages = HashSet<Int>()

    // Loads the cached list details into the state
    private val onInitialize: () -> Unit = {
        enqueue(homesListDetailsManager.getCachedListDetails().map { details ->
            { innerState: InnerState ->
                trackImage(innerState.currentSelectedImage, details, false)
                asChange(innerState.copy(details = details))
            }
        })
    }

    internal val onSelectedImageChanged: (Int) -> Unit = { index ->
        enqueue { innerState: InnerState ->
            innerState.details?.let { trackImage(index, it, true) }
            asChange(innerState.copy(currentSelectedImage = index))
        }
    }

    private val onCloseClicked = dispatch { withEffects(this, HomesGalleryCarouselView.Effect.CloseClicked) }

    override val initialChange: Change<InnerState, HomesGalleryCarouselView.Effect> get() =
        asChange(InnerState(currentSelectedImage = initialSelectedImage, details = null))

    override fun mapState(innerState: InnerState): HomesGalleryCarouselView.State =
            if (innerState.details == null) HomesGalleryCarouselView.State.Initialize(onInitialize)
            else {
                val details = innerState.details
                // The title counter is one-based: index 2 of 5 images gives the arguments 3 and 5.
                val name = TextState.Value(R.string.carousel_title_template, listOf(
                        TextResource.FormatArg.NumeralArg(innerState.currentSelectedImage + 1),
                        TextResource.FormatArg.NumeralArg(details.images.size)))
                val imageUrls = details.images.map { it.url }
                // Passes the constructor's initialSelectedImage, not the current selection, so
                // every Content carries the same starting position.
                HomesGalleryCarouselView.State.Content(name, initialSelectedImage, imageUrls, onSelectedImageChanged, onCloseClicked)
            }

    // Each image is tracked only the first time it is shown
    fun trackImage(index: Int, details: HomesListDetails, swiped: Boolean) {
        if (!trackedImages.contains(index)) {
            trackedImages.add(index)
            if (swiped) {
                // A swipe is reported before the viewed-photo event; the load path passes false
                // and so reports only the view.
                tracker.trackImageSwiped(details.trackingProperties, details.images[index].trackable)
            }
            tracker.trackViewedPhoto(details.trackingProperties, details.images[index].trackable)
        }
    }

    data class InnerState(
        val currentSelectedImage: Int,
        val details: HomesListDetails?
    )
}
