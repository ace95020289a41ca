package com.eldevan.compose.modifier

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.compose.runtime.rememberCoroutineScope
import com.eldevan.mountainview.utils.ComposableObservationData
import com.eldevan.mountainview.utils.VisibilityObserver
import com.eldevan.mountainview.utils.VisibilityThreshold
import com.eldevan.remote_ui.models.components.Viewable
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
private fun Lifecycle.collectState(): Lifecycle.State {
    val state = remember { mutableStateOf(currentState) }
    val lifecycle = this

    // Keyed on lifecycle so a new owner gets a fresh observer, and the old one is removed on
    // dispose.
    DisposableEffect(lifecycle) {
        val listener = LifecycleEventObserver { _, _ ->
            state.value = lifecycle.currentState
        }
        lifecycle.addObserver(listener)
        onDispose {
            lifecycle.removeObserver(listener)
        }
    }

    return state.value
}

/**
 * Returns true when the visible part of the layout, on both axes, reaches at least [fraction]
 * of its size (with a small tolerance).
 */
private fun isViewVisible(
    coordinates: LayoutCoordinates,
    fraction: Float = 0.5f,
    view: View
): Boolean = if (coordinates.isAttached && view.getGlobalVisibleRect(Rect())) {
    val boundsInRoot = coordinates.boundsInRoot()
    if (boundsInRoot.height < 0 || boundsInRoot.width < 0) {
        false
    } else {
        // boundsInRoot is clipped to the root, so dividing by the full size gives the on-screen
        // share, e.g. 150 visible of 300 px is 0.5.
        val visibleFractionHeight = boundsInRoot.height / coordinates.size.height
        // The tolerance lets a fraction a hair under the threshold pass, e.g. 100 of 200 px gives
        // 0.5 - 0.5 = 0, which passes, and 0.49995 passes too. A zero-sized layout gives 0/0 =
        // NaN, which never compares true.
        val heightIsAboveFraction = (fraction - visibleFractionHeight) < 0.0001f

        val visibleFractionWidth = boundsInRoot.width / coordinates.size.width
        val widthIsAboveFraction = (fraction - visibleFractionWidth) < 0.0001f

        heightIsAboveFraction && widthIsAboveFraction
    }
} else {
    false
}

/**
 * Modifier that detects when a composable was visible to the user and triggers a callback.
 * By default we consider that there was a view only if at least 50% of it was visible in the user's view.
 *
 * @param requestViewLayoutOnVisible request a layout of the hosting view when the composable becomes visible
 */
fun Modifier.onViewVisible(
    minimumVisibleFraction: Float = 0.5f,
    requestViewLayoutOnVisible: Boolean = false,
    onViewVisible: () -> Unit
): Modifier = composed {
    val view = LocalView.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val lifecycleState = lifecycle.collectState()
    val isVisible = rememberSaveable { mutableStateOf(false) }
    // lifecycleState is a plain value, not a state read, so it is a remember key to rebuild the
    // derivedStateOf when the lifecycle changes.
    val shouldTriggerIsViewed = remember(lifecycleState) {
        derivedStateOf {
            val isResumedAndVisible = lifecycleState.isAtLeast(Lifecycle.State.RESUMED) &&
                    isVisible.value
            isResumedAndVisible
        }
    }
    val shouldTriggerIsViewedValue = shouldTriggerIsViewed.value
    // Keyed on the Boolean, so the callback fires on every false-to-true change, such as scrolling
    // back into view or resuming.
    LaunchedEffect(shouldTriggerIsViewedValue) {
        if (shouldTriggerIsViewedValue) {
            if (requestViewLayoutOnVisible) view.requestLayout()
            onViewVisible.invoke()
        }
    }

    onGloballyPositioned {
        isVisible.value = isViewVisible(it, minimumVisibleFraction, view)
    }
}

/**
 * Modifier that detects when a composable was visible to the user and triggers a callback.
 * It can be triggered only once, but it's possible to reset the state using the key argument.
 * By default we consider that there was a view only if at least 50% of it was visible in the user's view.
 */
fun Modifier.onViewVisibleOnce(
    key: Any? = null,
    minimumVisibleFraction: Float = 0.5f,
    requestViewLayoutOnVisible: Boolean = false,
    onViewVisible: () -> Unit
): Modifier = composed {
    val view = LocalView.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val lifecycleState = lifecycle.collectState()
    val isVisible = rememberSaveable { mutableStateOf(false) }
    // A new key resets this flag, rearming the callback. Saving it keeps a config change from
    // firing the callback again.
    val isViewed = rememberSaveable(key) { mutableStateOf(false) }
    val shouldTriggerIsViewed = remember(lifecycleState) {
        derivedStateOf {
            lifecycleState.isAtLeast(Lifecycle.State.RESUMED) && isVisible.value && !isViewed.value
        }
    }
    LaunchedEffect(shouldTriggerIsViewed.value) {
        if (shouldTriggerIsViewed.value) {
            // Set before the callback so the trigger turns false and the callback cannot fire
            // again until the key changes.
            isViewed.value = true

            if (requestViewLayoutOnVisible) view.requestLayout()
            onViewVisible.invoke()
        }
    }

    // Once viewed, visibility is no longer tracked.
    if (!isViewed.value) {
        onGloballyPositioned {
            isVisible.value = isViewVisible(it, minimumVisibleFraction, view)
        }
    } else this
}

/**
 * Reports each of [visibilityThresholds] of [component] to [onVisible] once it is met. An
 * immediate threshold fires once when at least its fraction of the composable shows; a threshold
 * with a duration fires after that fraction has shown for its duration, timed by
 * [VisibilityObserver]. Nothing counts as visible while the lifecycle is below RESUMED or
 * [disableTrackingVisibility] is set.
 *
 * @param enabled request a layout of the hosting view when a threshold is met, as
 * [onViewVisible]'s requestViewLayoutOnVisible does
 */
fun Modifier.onViewVisibleWithThresholds(
    component: Viewable,
    visibilityThresholds: List<VisibilityThreshold>,
    enabled: Boolean,
    disableTrackingVisibility: Boolean,
    onVisible: (VisibilityThreshold) -> Unit
): Modifier = composed {
    val view = LocalView.current
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.collectState()
    val isTracking = lifecycleState.isAtLeast(Lifecycle.State.RESUMED) && !disableTrackingVisibility
    val scope = rememberCoroutineScope()
    val immediateThresholds = visibilityThresholds.filterIsInstance<VisibilityThreshold.Immediate>()
    val durationThresholds = visibilityThresholds.filterIsInstance<VisibilityThreshold.WithDuration>()
    // Immediate thresholds already reported for this component; each one fires once.
    val firedImmediate = rememberSaveable(component.identity) { mutableStateOf(emptySet<Float>()) }
    val observationId = remember(component.identity) { "${component.identity}-${UUID.randomUUID()}" }
    val lastCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    // The last removal started on dispose; a new registration waits for it to finish.
    val pendingUnregister = remember { mutableStateOf<Job?>(null) }

    fun report(threshold: VisibilityThreshold) {
        if (enabled) view.requestLayout()
        onVisible(threshold)
    }

    fun update(coordinates: LayoutCoordinates?) {
        val visible = { fraction: Float ->
            isTracking && coordinates != null && isViewVisible(coordinates, fraction, view)
        }
        immediateThresholds.forEach { threshold ->
            if (threshold.threshold !in firedImmediate.value && visible(threshold.threshold)) {
                firedImmediate.value = firedImmediate.value + threshold.threshold
                report(threshold)
            }
        }
        if (durationThresholds.isNotEmpty()) {
            // Visibility is read here, on the main thread; the observer only gets the result.
            val visibilityMap = durationThresholds.associateWith { visible(it.threshold) }
            scope.launch(Dispatchers.Default) {
                VisibilityObserver.updateVisibilityStates(observationId) { visibilityMap[it] == true }
            }
        }
    }

    DisposableEffect(observationId, durationThresholds) {
        if (durationThresholds.isNotEmpty()) {
            val previousUnregister = pendingUnregister.value
            scope.launch(Dispatchers.Default) {
                previousUnregister?.join()
                VisibilityObserver.register(
                    observationId,
                    ComposableObservationData(
                        requestViewLayoutOnVisible = enabled,
                        durationThresholds = durationThresholds.toMutableList(),
                        onVisible = { threshold -> report(threshold) }
                    )
                )
            }
        }
        onDispose {
            // The composition's scope is cancelled on leaving, so the removal runs on its own scope.
            pendingUnregister.value =
                CoroutineScope(Dispatchers.Default).launch { VisibilityObserver.unregister(observationId) }
        }
    }
    // A change of lifecycle or of the tracking flag is applied without waiting for a new layout.
    LaunchedEffect(isTracking) { update(lastCoordinates.value) }

    onGloballyPositioned {
        lastCoordinates.value = it
        update(it)
    }
}
