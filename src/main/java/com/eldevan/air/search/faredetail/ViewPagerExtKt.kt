/*
 * Plays a hint scroll on a ViewPager2 by driving its fake-drag API from a ValueAnimator. Each
 * animation frame passes only the change since the last frame to fakeDragBy, so one run moves the
 * pager by the full distance. The end listener closes the drag and restarts the same animator
 * once. The saved fling listener is put back only after that second run ends.
 */
package com.eldevan.air.search.faredetail

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.animateHorizontalScroll(distanceToScrollByDp: Float) {
    // The cast is null-safe, so if the first child is not a RecyclerView, no fling listener is
    // cleared or restored.
    val recyclerView = getChildAt(0) as? RecyclerView
    val recyclerViewFlingListener = recyclerView?.onFlingListener

    // Disable flinging while the fake drag runs; restored once all repeats are done
    recyclerView?.onFlingListener = null

    // This value is shared by both listeners and reset on each start, so the repeated run drags
    // from zero again.
    var previousValue = 0F
    val animator = ValueAnimator.ofFloat(0F, distanceToScrollByDp).apply {
        duration = 400
        addListener(object : Animator.AnimatorListener {
            private var repeatCount = 0
            private val maxRepeatCount = 1
            private val repeatDelay = 400L
            private val onAnimationComplete: (() -> Unit)? = null

            override fun onAnimationStart(animator: Animator) {
                previousValue = 0F
                if (!this@animateHorizontalScroll.isFakeDragging) {
                    this@animateHorizontalScroll.beginFakeDrag()
                }
            }

            override fun onAnimationEnd(animator: Animator) {
                if (this@animateHorizontalScroll.isFakeDragging) {
                    this@animateHorizontalScroll.endFakeDrag()
                }

                // With maxRepeatCount at 1 there is one restart, so the animation runs twice in
                // all, the second time after a 400 ms delay.
                if (repeatCount < maxRepeatCount) {
                    repeatCount++
                    animator.startDelay = repeatDelay
                    animator.start()
                }
                else {
                    recyclerView?.onFlingListener = recyclerViewFlingListener
                    onAnimationComplete?.invoke()
                }
            }

            override fun onAnimationCancel(animator: Animator) {
                if (this@animateHorizontalScroll.isFakeDragging) {
                    this@animateHorizontalScroll.endFakeDrag()
                    onAnimationComplete?.invoke()
                }
            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })

        addUpdateListener {
            // Frames arriving while no fake drag is active are skipped.
            if (!this@animateHorizontalScroll.isFakeDragging) {
                return@addUpdateListener
            }

            val currentValue = it.animatedValue as Float
            this@animateHorizontalScroll.fakeDragBy(currentValue - previousValue)
            previousValue = currentValue
        }

        startDelay = 400
    }
    animator.start()
}
