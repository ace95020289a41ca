/*
 * Defines the gallery screen's contract. State bundles the gallery model, an optional watch model
 * and an image-click callback, while Effect carries one-off watch-status and image-tap events.
 */
package com.eldevan.mountainview.lodging.details.gallery.viewmodel

import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.watch.model.WatchType

sealed class GalleryActivityView {
    /**
     * Empty marker with no actions declared.
     */
    interface Action
    data class State(
        val model: GalleryModel,
        val watchModel: GalleryWatchModel?,
        val onImageClicked: (index: Int) -> Unit
    )

    sealed class Effect {
        data class WatchStatusChange(
            val lodgingId: String,
            val added: Boolean,
            val watchType: WatchType
        ) : Effect()

        /**
         * The lodging may be null.
         */
        data class TappedImage(
            val lodging: Lodging?,
            val position: Int,
            val watched: Boolean
        ) : Effect()
    }
}
