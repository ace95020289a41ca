/*
 * Creates a scroll state that is restored after recreation, and reports the user's scrolling on it
 * as a tracked interaction under the given target name.
 */
package com.eldevan.rum.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import com.datadog.android.compose.InteractionType
import com.datadog.android.compose.TrackInteractionEffect

@Composable
fun rememberScrollStateRum(
    targetName: String,
    orientation: Orientation = Orientation.Vertical,
    initial: Int = 0,
): ScrollState {
    // The saver restores a saved scroll position; initial applies only when nothing was saved.
    val state = rememberSaveable(saver = ScrollState.Saver) {
        ScrollState(initial = initial)
    }

    // Listens to this state's own interaction source, so scrolls are reported once the returned
    // state drives a scrollable.
    TrackInteractionEffect(
        targetName = targetName,
        interactionSource = state.interactionSource,
        interactionType = InteractionType.Scroll(state, orientation),
    )

    return state
}
