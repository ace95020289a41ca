package com.eldevan.mountainview.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Use this to listen to an animation and set a specific visibility to the view once it is done, unless the animation is canceled.
 */
class CancelableVisibilityAnimatorListener(private val visibilityWhenDown: Int, private val view: View) : AnimatorListenerAdapter() {
    /**
     * This flag is never reset, so once cancelled this listener never sets visibility again.
     */
    var canceled = false

    override fun onAnimationCancel(animation: Animator?) {
        super.onAnimationCancel(animation)
        canceled = true
    }

    /**
     * Android calls this after onAnimationCancel too, so the flag is what skips the visibility
     * change.
     */
    override fun onAnimationEnd(animation: Animator?) {
        if (!canceled) {
            view.visibility = visibilityWhenDown
        }
    }
}
