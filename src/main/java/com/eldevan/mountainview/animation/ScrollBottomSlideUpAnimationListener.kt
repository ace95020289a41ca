package com.eldevan.mountainview.animation

import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView

/**
 * One-shot check after the scroll view's layout: fire callbacks now for the targets the content
 * already reaches, and listen to scrolls for the rest.
 */
internal class ScrollBottomSlideUpAnimationListener
internal constructor(
    private val scrollView: ScrollView,
    private val scrollListener: ScrollBottomSlideUpScrollListener,
    private val model: ScrollBottomSlideUpAnimationModel,
    private val targetView: FrameLayout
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
        // Removed first so later layouts don't re-run the check, re-hide the target or re-register
        // the scroll listener.
        scrollView.removeOnLayoutChangeListener(this)

        val scrollState = scrollListener.calculateScrollState()
        // fire events to any listeners and then load/setup appropriate follow ups
        // i.e. if true percentage of trip/itin loaded is greater than the target percentage of the view finish

        if (scrollState.scrolledPercentage >= scrollState.targetScrollPercentage) {
            // The target is already met without scrolling, so it fires at once as a first-time
            // event. The bottom does too if in view, else the scroll listener reports it later.
            model.callback.onScrolledPercentage(true)
            if (scrollState.currentScroll >= scrollState.maxScroll) {
                model.callback.onScrolledBottom(true)
            } else {
                scrollListener.isFirstPercentageScroll = false
                scrollView.setOnScrollChangeListener(scrollListener)
            }
        } else {
            if (model.animationEnabled) {
                // Kept hidden until the scroll listener slides it in.
                targetView.visibility = View.GONE
            }
            scrollView.setOnScrollChangeListener(scrollListener)
        }
    }

}
