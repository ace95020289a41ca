/*
 * Declares the cover gallery screen's contract: a State snapshot of hotel name, image URLs and
 * watch button model, with callbacks for image clicks and load failures, plus the effects the
 * screen can emit.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel

import com.eldevan.mountainview.lodging.lodging.model.LodgingCover
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.remote_ui.core.models.RemoteUILink

interface CoverGalleryActivityView {
    data class State(
        val hotelName: String?,
        val imageUrls: List<String>,
        val watchModel: WatchButtonViewModel?,
        val onImageClicked: (Int) -> Unit,
        val onImageLoadFailed: (String, Exception) -> Unit,
    )

    /**
     * Sealed, so code that matches on Effect can handle both cases exhaustively.
     */
    sealed class Effect {
        data class TappedImage(
            val lodging: LodgingCover?,
            val position: Int,
            val watched: Boolean,
        ) : Effect()

        data class WatchStatusChange(
            val lodgingId: String,
            val added: Boolean,
            val watchType: WatchType,
            val remoteUILink: RemoteUILink?,
        ) : Effect()
    }
}
