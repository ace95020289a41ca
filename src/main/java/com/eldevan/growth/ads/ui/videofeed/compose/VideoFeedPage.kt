package com.eldevan.growth.ads.ui.videofeed.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.growth.ads.ui.videofeed.State

/**
 * One page of the feed: the pooled player shows url's video full size, with its title, product
 * and share action over the bottom. Only the page that may play (shouldContinuePlayback) prepares
 * and plays its video; the player is shared with other pages, so a page that stops being current
 * pauses it. Showing the page counts as an impression, and playing to the end as a watch.
 */
@Composable
internal fun VideoFeedPage(
    modifier: Modifier,
    exoPlayer: ExoPlayer,
    url: State.Video,
    shouldContinuePlayback: Boolean,
) {
    LaunchedEffect(url, shouldContinuePlayback) {
        if (shouldContinuePlayback) {
            exoPlayer.setMediaItem(MediaItem.fromUri(url.url))
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
            url.onImpression()
        } else if (exoPlayer.currentMediaItem?.localConfiguration?.uri == url.url) {
            exoPlayer.playWhenReady = false
        }
    }

    // Only the playing page reports the end of its video.
    DisposableEffect(exoPlayer, url, shouldContinuePlayback) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (shouldContinuePlayback && playbackState == Player.STATE_ENDED) {
                    url.onWatched()
                }
            }

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
                // A repeating player starts over instead of ending, so the loop back counts as
                // watched.
                if (shouldContinuePlayback && reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                    url.onWatched()
                }
            }
        }
        exoPlayer.addListener(listener)
        onDispose { exoPlayer.removeListener(listener) }
    }

    Box(modifier = modifier) {
        if (shouldContinuePlayback) {
            AndroidView(
                modifier = Modifier.matchParentSize(),
                factory = { context ->
                    PlayerView(context).apply {
                        useController = false
                        player = exoPlayer
                    }
                },
                update = { it.player = exoPlayer }
            )
        }

        VideoFeedBottomOverlayContent(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(bottom = MEDIUM_MARGIN),
            video = url,
        )
    }
}
