package com.eldevan.mountainview.composable

import androidx.activity.addCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner

/**
 * Routes back presses to onBackPressed while this composable is in the composition and its
 * lifecycle owner is started. Leaving the composition removes the callback.
 */
@Composable
fun OnBackPressedHandler(onBackPressed: () -> Unit) {
    val dispatcherOwner = requireNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "OnBackPressedHandler needs an OnBackPressedDispatcherOwner"
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnBackPressed by rememberUpdatedState(onBackPressed)
    DisposableEffect(dispatcherOwner, lifecycleOwner) {
        val callback = dispatcherOwner.onBackPressedDispatcher.addCallback(lifecycleOwner) {
            currentOnBackPressed()
        }
        OnBackPressedHandlerDisposable(callback)
    }
}
