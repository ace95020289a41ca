/*
 * Builds a full-screen-style ExoPlayer view that streams an HLS URL on a loop. A track selector, a
 * data source chain and a looping media source are assembled and handed to a new player. The
 * player is prepared before the view exists, so loading starts immediately.
 */
package com.eldevan.mountainview.hotels.views

import android.content.Context
import android.net.Uri
import android.view.ViewManager
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.eldevan.mountainview.R

fun ViewManager.videoPlayer(context: Context, url: String): PlayerView {
    val bandwidthMeter = DefaultBandwidthMeter()
    val trackSelectionFactory = AdaptiveTrackSelection.Factory()
    val trackSelector = DefaultTrackSelector(trackSelectionFactory)
    // Lets the selector still choose a video track when none meets the constraints, rather than
    // selecting no video.
    trackSelector.parameters = trackSelector.parameters.buildUpon()
            .setExceedVideoConstraintsIfNecessary(true)
            .build()
    val exoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector)
    // Playback begins on its own once prepare has buffered enough.
    exoPlayer.playWhenReady = true
    val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
    val dataSourceFactory = DefaultHlsDataSourceFactory(DefaultDataSourceFactory(context, userAgent, bandwidthMeter))
    val mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url))
    // Repeats the HLS stream indefinitely instead of ending after one pass.
    val loopingMediaSource = LoopingMediaSource(mediaSource)
    exoPlayer.prepare(loopingMediaSource)
    val playerView = PlayerView(context)
    playerView.player = exoPlayer
    // With no controller, the view shows no on-screen playback controls.
    playerView.useController = false
    playerView.resizeMode = 1
    return playerView
}
