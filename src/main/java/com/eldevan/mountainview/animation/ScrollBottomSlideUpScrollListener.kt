/*
 * Measures how far a ScrollView has scrolled against a target, then on each scroll change reveals
 * the target view once and reports percentage and bottom events. calculateScrollState compares the
 * visible bottom edge with the anchor's bottom or the content child's bottom, and onScrollChange
 * checks that ratio against the target. The first-event flags are public so the layout listener
 * can clear the percentage one before attaching this listener.
 */
package com.eldevan.mountainview.animation

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView

class ScrollBottomSlideUpScrollListener(
    private val targetView: FrameLayout,
    val scrollView: ScrollView,
    // Scroll target for Mode.ViewAnchor; may be null
    val targetAnchorView: LinearLayout?,
    val model: ScrollBottomSlideUpAnimationModel,
) : View.OnScrollChangeListener {
    data class ScrollState(
        val currentScroll: Int,
        val maxScroll: Int,
        val scrolledPercentage: Float,
        val targetScrollPercentage: Float
    )

    fun calculateScrollState(): ScrollState = with(scrollView) {
        val child = getChildAt(0)
        /**
         * Visible bottom edge in content coordinates: viewport height plus scroll offset, e.g. 800
         * + 400 = 1200.
         */
        val currentScroll = height + scrollY
        val maxScroll = when (model.mode) {
            is ScrollBottomSlideUpAnimationModel.Mode.ViewAnchor -> targetAnchorView?.bottom ?: 0
            is ScrollBottomSlideUpAnimationModel.Mode.Percentage -> child?.bottom ?: 0
        }
        /**
         * A zero bottom (no anchor or no child) counts as fully scrolled; otherwise e.g. 1200 /
         * 1600 = 0.75.
         */
        val scrolledPercentage = if (maxScroll == 0) 1f else currentScroll.toFloat() / maxScroll
        /**
         * ViewAnchor needs the anchor's bottom fully in view (1.0); Percentage uses its configured
         * scroll percentage.
         */
        val targetScrollPercentage = when (model.mode) {
            is ScrollBottomSlideUpAnimationModel.Mode.ViewAnchor -> 100
            is ScrollBottomSlideUpAnimationModel.Mode.Percentage -> model.mode.scrollPercentage
        }.coerceIn(0..100)
            .toFloat() / 100f
        ScrollState(
            currentScroll = currentScroll,
            maxScroll = maxScroll,
            scrolledPercentage = scrolledPercentage,
            targetScrollPercentage = targetScrollPercentage
        )
    }

    /**
     * Each flag stays true until the first event of its kind, so that callback gets true only once
     * and the view is shown only once.
     */
    var isFirstPercentageScroll = true
    var isFirstBottomScroll = true
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        with(calculateScrollState()) {
            if (scrolledPercentage >= targetScrollPercentage) {
                if (isFirstPercentageScroll) {
                    if (model.animationEnabled) {
                        targetView.showAnimated()
                    }
                }
                // This fires on every scroll change while at or past the target, not only when the
                // target is first crossed.
                model.callback.onScrolledPercentage(isFirstPercentageScroll)
                if (isFirstPercentageScroll) {
                    isFirstPercentageScroll = false
                }
            }
            // Checked apart from the percentage test, so the bottom event can fire even when the
            // target ratio is not reached, and it repeats on each later scroll at the bottom.
            if (currentScroll >= maxScroll) {
                model.callback.onScrolledBottom(isFirstBottomScroll)
                if (isFirstBottomScroll) {
                    isFirstBottomScroll = false
                }
            }
        }

    }
}
