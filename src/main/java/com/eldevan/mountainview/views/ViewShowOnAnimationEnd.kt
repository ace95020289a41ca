package com.eldevan.mountainview.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Shows a view at the end of an animation.
 */
class ViewShowOnAnimationEnd(private val view: View) : AnimatorListenerAdapter() {
    /**
     * This also runs after a cancel, because a cancelled animator still ends.
     */
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.VISIBLE
    }
}
