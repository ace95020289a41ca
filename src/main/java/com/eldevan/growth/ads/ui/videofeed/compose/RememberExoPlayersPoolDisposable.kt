/*
 * Ends a Compose disposable effect by stopping and releasing each pooled player, then emptying the
 * pool's player map.
 */
package com.eldevan.growth.ads.ui.videofeed.compose

import androidx.compose.runtime.DisposableEffectResult
import com.eldevan.growth.ads.ui.videofeed.ExoPlayersPoolImpl

class RememberExoPlayersPoolDisposable(private val playersPool: ExoPlayersPoolImpl) :
    DisposableEffectResult {
    override fun dispose() {
        playersPool.players.apply {
            entries.forEach {
                it.value.stop()
                it.value.release()
            }
            // Emptying the map afterwards leaves no released players behind in the pool.
            clear()
        }
    }
}
