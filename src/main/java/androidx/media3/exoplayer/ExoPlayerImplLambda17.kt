/*
 * Reports a playback error: a new timeout exception is wrapped in an ExoPlaybackException with
 * fixed arguments and passed to onPlayerError.
 */
package androidx.media3.exoplayer

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

class ExoPlayerImplLambda17 : ListenerSet.Event<Any?> {
    override fun invoke(listener: Any?) {
        val playerListener = listener as Player.Listener
        val timeout = ExoTimeoutException(1)
        playerListener.onPlayerError(
            ExoPlaybackException(
                2,
                1003,
                timeout
            )
        )
    }

}
