/*
 * Screen state for the video feed: loading, error, or a loaded list of videos, each with display
 * texts, an optional product card and callbacks taking the video data and an index.
 */
package com.eldevan.growth.ads.ui.videofeed

import android.net.Uri

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.growth.ads.core.videofeed.model.VideoData
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback2

sealed class State {
    object Loading : State()
    data class Loaded(
        val videos: ArrayList<Video>
    ) : State()
    object Error : State()

    data class Video(
        val url: Uri,
        val title: TextState,
        val subtitle: TextState,
        val userName: TextState,
        val productContent: ProductContent?,
        val onShare: ParameterizedCallback2<VideoData, Int>,
        val onWatched: ParameterizedCallback2<VideoData, Int>,
        val onImpression: ParameterizedCallback2<VideoData, Int>
    ) {
        /**
         * Only the title is required; subtitle, image and tap callback may each be null.
         */
        data class ProductContent(
            val title: TextState,
            val subtitle: TextState?,
            val image: DrawableState?,
            val onProductLinkTapped: (() -> Unit)?
        )
    }
}
