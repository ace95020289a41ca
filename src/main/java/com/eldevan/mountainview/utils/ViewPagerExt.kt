package com.eldevan.mountainview.utils

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.viewpager.widget.ViewPager

const val PEEK_ANIMATION_DEFAULT_DURATION_MS = 400L
const val PEEK_ANIMATION_DEFAULT_START_DELAY_MS = 600L
const val PEEK_ANIMATION_DEFAULT_REPEAT_COUNT = 1
const val PEEK_ANIMATION_DEFAULT_REPEAT_DELAY_MS = 400L

private const val SCROLL_ANIMATION_DEFAULT_DURATION_MS = 500L

/**
 * Animates a horizontal scroll of the [ViewPager] by [scrollOffset] number of pixels using a
 * fake drag.
 *
 * If specified, the base animation will occur [startDelay] milliseconds after calling this
 * function.
 *
 * The animation will be repeated [repeatCount] times; the duration between each repeat animation
 * will be [repeatDelay] milliseconds.
 */
fun ViewPager.animateHorizontalScroll(
    scrollOffset: Float,
    duration: Long = SCROLL_ANIMATION_DEFAULT_DURATION_MS,
    startDelay: Long = 0,
    repeatCount: Int = 0,
    repeatDelay: Long = 0
) {
    var previousValue = 0f
    ValueAnimator
        .ofFloat(0f, scrollOffset)
        .apply {
            this.duration = duration
            // Repeats are restarted by hand in onAnimationEnd, so each one can wait repeatDelay; a
            // repeatCount of 1 plays the animation twice.
            addListener(object : Animator.AnimatorListener {
                var currentRepeatCount = 0

                override fun onAnimationRepeat(animation: Animator?) {
                    // Purposefully empty
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // Ending the fake drag lets the pager settle on a page; the guard also covers
                    // the end callback that follows a cancel.
                    if (isFakeDragging) {
                        endFakeDrag()
                    }

                    if (currentRepeatCount < repeatCount) {
                        currentRepeatCount++
                        animation?.startDelay = repeatDelay
                        animation?.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {
                    if (isFakeDragging) {
                        endFakeDrag()
                    }
                }

                override fun onAnimationStart(animation: Animator?) {
                    // Each restart fires this again, so every run drags within a fresh fake drag.
                    previousValue = 0f
                    if (!isFakeDragging) {
                        beginFakeDrag()
                    }
                }
            })
            addUpdateListener {
                // fakeDragBy throws IllegalStateException when no fake drag is active.
                if (isFakeDragging) {
                    val currentValue = it.animatedValue as Float
                    fakeDragBy(currentValue - previousValue)
                    previousValue = currentValue
                }
            }
            this.startDelay = startDelay
        }
        .start()
}
