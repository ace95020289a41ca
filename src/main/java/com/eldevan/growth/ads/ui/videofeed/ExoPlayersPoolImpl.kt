package com.eldevan.growth.ads.ui.videofeed

import androidx.media3.exoplayer.ExoPlayer

class ExoPlayersPoolImpl : ExoPlayersPool {
    val players: HashMap<Int, ExoPlayer> = HashMap()

    // Positions share a fixed number of players, chosen by index modulo the pool size.
    override fun getExoPlayer(index: Int): ExoPlayer? {
        // Index 5 maps to slot 1; a negative index gives a negative key, which finds nothing and
        // returns null.
        return players[index % PLAYER_POOL_SIZE]
    }

    private companion object {
        const val PLAYER_POOL_SIZE = 4
    }
}
