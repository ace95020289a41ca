// Stand-in for the zoomables library (not served by any registry): pinch to zoom, drag while zoomed, double tap to reset.
package de.mr_pine.zoomables

import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Scale (1 to [MAX_SCALE]) and offset of a [Zoomable]'s content. */
class ZoomableState {
    var scale by mutableFloatStateOf(1f)
    var offset by mutableStateOf(Offset.Zero)
}

private const val MAX_SCALE = 5f

@Composable
fun rememberZoomableState(): ZoomableState = remember { ZoomableState() }

/**
 * Shows [content] scaled and moved by [zoomableState]. A one-finger drag at scale 1 is left to
 * the parent (for example a pager); [coroutineScope] runs the animation back to scale 1.
 */
@Composable
fun Zoomable(coroutineScope: CoroutineScope, zoomableState: ZoomableState, content: @Composable () -> Unit) {
    Box(
        Modifier
            .pointerInput(zoomableState) {
                detectTapGestures(onDoubleTap = {
                    coroutineScope.launch {
                        val startScale = zoomableState.scale
                        val startOffset = zoomableState.offset
                        animate(1f, 0f) { fraction, _ ->
                            zoomableState.scale = 1f + (startScale - 1f) * fraction
                            zoomableState.offset = startOffset * fraction
                        }
                    }
                })
            }
            .pointerInput(zoomableState) {
                awaitEachGesture {
                    awaitFirstDown(requireUnconsumed = false)
                    do {
                        val event = awaitPointerEvent()
                        val zoom = event.calculateZoom()
                        val multiTouch = event.changes.count { it.pressed } > 1
                        if (multiTouch || zoomableState.scale > 1f) {
                            zoomableState.scale = (zoomableState.scale * zoom).coerceIn(1f, MAX_SCALE)
                            zoomableState.offset =
                                if (zoomableState.scale == 1f) Offset.Zero else zoomableState.offset + event.calculatePan()
                            event.changes.forEach { if (it.positionChanged()) it.consume() }
                        }
                    } while (event.changes.any { it.pressed })
                }
            }
            .graphicsLayer {
                scaleX = zoomableState.scale
                scaleY = zoomableState.scale
                translationX = zoomableState.offset.x
                translationY = zoomableState.offset.y
            }
    ) {
        content()
    }
}
