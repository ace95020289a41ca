/*
 * Describes the room gallery's view contract: the State drawn on screen, and the one-off Effects
 * sent when the gallery starts and when it scrolls to an image.
 */
package com.eldevan.mountainview.lodging.room.media

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.views.gallery.UrlContainer

object RoomMediaView {

    data class State(
        val images: List<UrlContainer>,
        val screentitle: TextState?,
        val indexInFocus: Int?,
        val onItemFocussed: (index: Int) -> Unit
    )

    sealed class Effect {
        data class Started(val numberOfImages: Int, val showComparableImageToast: Boolean) : Effect()
        data class ScrolledToImage(val url: String) : Effect()
    }
}
