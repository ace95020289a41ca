/*
 * Slides a view up into place from one view-height below, starting the animation in a posted
 * runnable.
 */
package com.eldevan.mountainview.animation

import android.view.View

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

fun View.showAnimated() {
    translationY = height.toFloat()
    visibility = View.VISIBLE
    post {
        animate().translationY(0f)
            .setInterpolator(FastOutSlowInInterpolator())
    }
}
