/*
 * Sets a ConstraintLayout's height to each Int value a ValueAnimator emits, so the animator must
 * produce Ints, as from ofInt.
 */
package com.eldevan.air.search.prediction

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintHeightAnimatorListener(layout: ConstraintLayout) : ValueAnimator.AnimatorUpdateListener {

    private val view: ViewGroup = layout

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Reassigning layoutParams, rather than only mutating them, makes the view lay itself out
        // again.
        view.layoutParams = view.layoutParams.apply {
            height = animation.animatedValue as Int
        }
    }
}
