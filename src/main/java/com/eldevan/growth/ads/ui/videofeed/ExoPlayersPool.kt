/*
 * Hands out a media player for a feed position, or null.
 */
package com.eldevan.growth.ads.ui.videofeed

import androidx.media3.exoplayer.ExoPlayer

interface ExoPlayersPool {
    fun getExoPlayer(index: Int): ExoPlayer?
}
