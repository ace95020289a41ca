/*
 * Wraps an OnBackPressedCallback as a Compose DisposableEffect result, so disposing the effect
 * unregisters the callback.
 */
package com.eldevan.mountainview.composable

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

class OnBackPressedHandlerDisposable(private val callback: OnBackPressedCallback) :
    DisposableEffectResult {
    override fun dispose() {
        // Removes the callback from every dispatcher it was added to, so it stops receiving back
        // presses.
        callback.remove()
    }

}
