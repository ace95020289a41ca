/*
 * Builds a DisposableEffect body that adds an enabled back-press callback tied to the given
 * lifecycle owner and removes it on dispose.
 */
package com.eldevan.mountainview.composable

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

/**
 * Each run adds a fresh callback, and onDispose removes that same one, so re-running the effect
 * does not stack callbacks.
 */
fun onBackPressedHandler(activity: AppCompatActivity, lifecycleOwner: LifecycleOwner, onBackPressed: () -> Unit): DisposableEffectScope.() -> DisposableEffectResult = {
    val callback = activity.onBackPressedDispatcher.addCallback(lifecycleOwner, true) {
        onBackPressed()
    }

    onDispose { callback.remove() }
}
