/*
 * Switches a watch button between visible and clickable, and hidden with a click listener that
 * does nothing.
 */
@file:JvmName("Bindings")

package com.eldevan.air.search.prediction

import android.graphics.drawable.Animatable
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton

fun MaterialButton.enableWatchButton(startAnimation: () -> Unit) {
    (icon as? Animatable)?.takeIf { !it.isRunning }?.start()
    isVisible = true
    setOnClickListener { startAnimation() }
}

fun MaterialButton.disableWatchButton() {
    isVisible = false
    setOnClickListener { }
}
