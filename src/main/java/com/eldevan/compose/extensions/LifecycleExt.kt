package com.eldevan.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Returns the current Lifecycle.State of this lifecycle, backed by a State so that composables
 * reading it will be recomposed every time a [Lifecycle.Event] changes it.
 */
@Composable
public fun Lifecycle.collectState(): Lifecycle.State {
    val lifecycleObserver = remember { mutableStateOf(this.currentState, structuralEqualityPolicy()) }
    // Keyed on the lifecycle: switching lifecycles removes the old observer and registers a new
    // one.
    DisposableEffect(this) {
        // Structural equality skips recomposition when an event leaves the state unchanged.
        val observer = LifecycleEventObserver { _, _ ->
            lifecycleObserver.value = this@collectState.currentState
        }
        addObserver(observer)
        onDispose { removeObserver(observer) }
    }
    return lifecycleObserver.value
}
