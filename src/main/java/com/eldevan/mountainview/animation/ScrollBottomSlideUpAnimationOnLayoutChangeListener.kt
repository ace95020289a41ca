package com.eldevan.mountainview.animation

import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView

class ScrollBottomSlideUpAnimationOnLayoutChangeListener(
    private val scrollView: ScrollView,
    private val scrollListener: ScrollBottomSlideUpScrollListener,
    private val targetView: FrameLayout,
    private val model: ScrollBottomSlideUpAnimationModel,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // One-shot: detaches itself so this check runs only on the first layout.
        with(scrollView) { removeOnLayoutChangeListener(this@ScrollBottomSlideUpAnimationOnLayoutChangeListener) }
        with(scrollListener.calculateScrollState()) {
            // Already past the target at first layout, so show now and report it as first. The
            // bottom is reported now too if in view, else the scroll listener reports it later.
            if (scrolledPercentage >= targetScrollPercentage) {
                targetView.showAnimated()
                model.callback.onScrolledPercentage(true)
                if (currentScroll >= maxScroll) {
                    model.callback.onScrolledBottom(true)
                } else {
                    scrollListener.isFirstPercentageScroll = false
                    scrollView.setOnScrollChangeListener(scrollListener)
                }
            } else {
                // With animation off the view stays visible and only the callbacks react to
                // scrolling.
                if (model.animationEnabled) {
                    targetView.visibility = View.GONE
                }
                scrollView.setOnScrollChangeListener(scrollListener)
            }
        }
    }
}
