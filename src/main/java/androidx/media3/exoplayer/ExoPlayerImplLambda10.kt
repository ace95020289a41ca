/*
 * Wraps one stored receiver for two callback shapes: as an Rx action it applies the receiver as a
 * function to the value, and as a listener event it passes the receiver on as new media metadata.
 */
package androidx.media3.exoplayer

import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

import rx.functions.Action1

class ExoPlayerImplLambda10(private val receiver: Any?) : Action1<Any?>, ListenerSet.Event<Any?> {
    override fun call(value: Any?) {
        val function = receiver as (Any?) -> Any?
        function.invoke(value)
    }

    override fun invoke(listener: Any?) {
        val playerListener = listener as Player.Listener
        val mediaMetadata: MediaMetadata = receiver as MediaMetadata
        playerListener.onMediaMetadataChanged(mediaMetadata)
    }

}
