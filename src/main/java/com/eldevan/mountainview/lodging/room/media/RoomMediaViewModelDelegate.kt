/*
 * Builds the room gallery screen from the product group whose roomId matches roomIdentifier,
 * keeping only fixed-size and resizable images. initialChange creates the inner state, focused on
 * the first image or on nothing when there are none, and emits Started with the image count and
 * whether to show the comparable-image toast. mapState turns that inner state into the view State.
 * Its focus callback enqueues a change that moves currentIndex and, for an index inside the list,
 * emits ScrolledToImage.
 */
package com.eldevan.mountainview.lodging.room.media

import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextResource.FormatArg.GeneralArg
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextState.HtmlValue
import com.eldevan.databinding.TextState.Value
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.lodging.room.media.RoomMediaView.Effect
import com.eldevan.mountainview.lodging.room.media.RoomMediaView.Effect.ScrolledToImage
import com.eldevan.mountainview.lodging.room.media.RoomMediaView.Effect.Started
import com.eldevan.mountainview.lodging.room.media.RoomMediaView.State
import com.eldevan.mountainview.lodging.room.media.RoomMediaViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.room.model.MediaItem
import com.eldevan.mountainview.lodging.room.model.ProductGroup
import com.eldevan.mountainview.lodging.room.model.ThumbnailType
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class RoomMediaViewModelDelegate(
        private val productGroups: List<ProductGroup>,
        private val roomIdentifier: String,
        private val lodgingSettings: LodgingSettings
) : BaseMviDelegate<InnerState, State, Effect>() {

    /**
     * Any position updates currentIndex, but only one inside the list emits an effect: position 5
     * with three images moves the index without ScrolledToImage.
     */
    private val onItemScrolled: (Int) -> Unit = { position ->
        enqueue { state ->
            state.images.getOrNull(position)?.let {
                withEffects(state.copy(currentIndex = position), ScrolledToImage(it.url))
            } ?: asChange(state.copy(currentIndex = position))
        }
    }
    
    /**
     * Evaluated once: 0 when the room has images, otherwise null.
     */
    private val initialIndex by lazy {
        if (items.isNotEmpty()) 0 else null
    }

    private val isFallbackToastDisplayed get() = lodgingSettings.isImageGalleryFallbackToastDisplayed

    /**
     * Recomputed on every read; an unmatched roomIdentifier or null media gives an empty list.
     */
    private val items: List<MediaItem> get() = productGroups.find { it.roomId == roomIdentifier }?.media?.filter { it.type == MediaItem.Type.FixedSizeImage || it.type == MediaItem.Type.ResizableImage } ?: emptyList()

    /**
     * A missing room falls back to Unknown, which counts as comparable.
     */
    private val thumbnailType: ThumbnailType get() = productGroups.find { it.roomId == roomIdentifier }?.thumbnailType ?: ThumbnailType.Unknown

    override val initialChange: Change<InnerState, Effect> get() {
        
        val showToast = !isFallbackToastDisplayed && thumbnailType.isComparable()
        
        if(showToast) {
            // Recording the toast here makes a later read of initialChange report no toast.
            lodgingSettings.isImageGalleryFallbackToastDisplayed = true
        }
        return withEffects(InnerState(items, thumbnailType, initialIndex), Started(numberOfImages = items.size, showComparableImageToast = showToast))
    }

    override fun mapState(innerState: InnerState): State = with(innerState) {
        // The title is 1-based: currentIndex 0 with four images passes 1 and 4, and a null index
        // leaves no title.
        RoomMediaView.State(
                images.map { RoomMediaUrlInfo(it.url, thumbnailType.textState, DrawableResource.Id(R.drawable.gallery_carousel_placeholder)) },
                currentIndex?.let { HtmlValue(R.string.carousel_title_template, arrayOf(GeneralArg(it + 1), GeneralArg(images.size))) },
                currentIndex,
                onItemFocussed = onItemScrolled
        )
    }

    private val ThumbnailType.textState: TextState
        get() = when {
            isComparable() -> Value(R.string.comparable_picture)
            else -> TextState.gone
        }

    /**
     * Only ExactRoom is not comparable.
     */
    private fun ThumbnailType.isComparable() = when (this) {
        ThumbnailType.ExactRoom -> false
        else -> true
    }

    data class InnerState(val images: List<MediaItem>, val thumbnailType: ThumbnailType, val currentIndex: Int?)
}
