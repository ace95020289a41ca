/*
 * Plays a looping video from a URL and shows the player view only once playback is ready. One
 * ExoPlayer is remembered for the life of this composable, and its listener sets playerVisible,
 * which drives the AnimatedVisibility that wraps a PlayerView bound to that player. The player is
 * released when the composable leaves composition, and viewEvent stops or restarts playback as the
 * app moves to the background or foreground.
 */
package com.eldevan.growth.ads.ui.runningbunny.compose

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.expandIn
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.AdsRunningBunnyViewModel

@Composable
fun VideoPlayer(
    url: String,
    onVideoReady: () -> Unit,
    onVideoClick: () -> Unit,
    viewEvent: AdsRunningBunnyViewModel.ViewEvent?,
    videoResizeMode: ResizeMode,
    enterTransition: EnterTransition = expandIn()
) {
    val context = LocalContext.current
    var playerVisible by remember { mutableStateOf(false) }

    // The player is built only at first composition, so a later change to url loads no new source.
    val exoPlayer = remember {
        ExoPlayer
            .Builder(context)
            .build().apply {
                addListener(object : Player.Listener {
                    @SuppressLint("SwitchIntDef")
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        when (playbackState) {
                            // READY is reached again after each re-prepare, so onVideoReady may
                            // run more than once.
                            Player.STATE_READY -> {
                                onVideoReady()
                                playerVisible = true
                            }
                            // stop() leaves the player IDLE, so backgrounding hides the view until
                            // playback is ready again.
                            Player.STATE_IDLE -> playerVisible = false
                            else -> { }
                        }

                    }
                })

                val mediaSource = ProgressiveMediaSource
                    .Factory(DefaultDataSource.Factory(context, DefaultDataSource.Factory(context)))
                    .createMediaSource(MediaItem.fromUri(url))
                setMediaSource(mediaSource)
                prepare()
            }
    }

    // These settings are applied again on every recomposition.
    exoPlayer.apply {
        playWhenReady = true
        videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
        repeatMode = Player.REPEAT_MODE_ONE
        volume = 1.0f
    }

    AnimatedVisibility(
        visible = playerVisible,
        enter = enterTransition
    ) {
        val modifier = Modifier
            .clickable(onClick = onVideoClick)

        AndroidView(
            factory = {
                PlayerView(context).apply {
                    hideController()
                    useController = false
                    resizeMode = videoResizeMode.value
                    player = exoPlayer
                }
            },
            modifier = modifier
        )
    }

    // With the Unit key this effect starts once, so release happens only when the composable
    // leaves composition.
    DisposableEffect(Unit) {
        onDispose { exoPlayer.release() }
    }

    // This check runs on every recomposition while viewEvent holds the same value.
    when (viewEvent) {
        AdsRunningBunnyViewModel.ViewEvent.AppWentBackground -> {
            exoPlayer.stop()
        }
        AdsRunningBunnyViewModel.ViewEvent.AppForeground -> {
            // stop() keeps the media source, so prepare() reloads it.
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }
        else -> {
        }
    }
}
