/*
 * Global layout listener that checks after each layout pass whether the recommendation view starts
 * left of the message view's right edge. If it does, the listener re-anchors the recommendation
 * below the message and posts removal of the listener held in listenerRef. Without overlap it
 * stays registered and checks again on the next pass.
 */
package com.eldevan.air.search.prediction

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.eldevan.air.search.R
import kotlin.jvm.internal.Ref

class RecommendationOverlapLayoutListener(val recommendation: View, val messageView: View, val activity: PredictionActivity, val listenerRef: Ref.ObjectRef<*>) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // When the two views overlap, move the recommendation below the message and stop listening.
        if (recommendation.getLeft() < messageView.getRight()) {
            // The set is cloned from the current layout, so only the recommendation's top
            // constraint changes, spaced by default_tiny_margin.
            val layout =
                activity.findViewById<ConstraintLayout>(R.id.prediction_actions_recommendation)
                    .also { c -> ConstraintSet().apply { clone(c) }.apply { connect(recommendation.getId(), ConstraintSet.TOP, messageView.getId(), ConstraintSet.BOTTOM, recommendation.getResources().getDimensionPixelSize(R.dimen.default_tiny_margin)) }.also { cs -> cs.applyTo(c) } }
            recommendation.post(RemoveGlobalLayoutListenerRunnable(recommendation, listenerRef))
        }
    }
}
