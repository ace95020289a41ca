/*
 * Lays out a ScrollView 100 pixels tall over 1000 pixels of content and builds the layout listener
 * in Percentage(10) mode, recording the isFirst flag of each bottom report. A first layout change
 * with the top 10% visible must report no bottom. Scrolling to 900, where the last 100 pixels
 * show, must report the bottom once, as the first.
 */
package com.eldevan.mountainview.animation

import android.app.Application
import android.widget.FrameLayout
import android.widget.ScrollView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * In Percentage mode a share met at first layout does not count as the bottom: that is reported
 * when the content bottom scrolls into view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScrollBottomSlideUpAnimationOnLayoutChangeListenerTest {

    @Test
    fun percentageMetAtFirstLayoutReportsTheBottomOnlyOnceInView() {
        val context = RuntimeEnvironment.getApplication()
        val scrollView = ScrollView(context).apply { addView(FrameLayout(context)) }
        scrollView.layout(0, 0, 100, 100)
        // 100 of 1000 pixels visible at scroll 0 is 10%, exactly the configured share.
        scrollView.getChildAt(0).layout(0, 0, 100, 1000)
        val bottoms = mutableListOf<Boolean>()
        val model = ScrollBottomSlideUpAnimationModel(
            animationEnabled = false,
            mode = ScrollBottomSlideUpAnimationModel.Mode.Percentage(10),
            callback = object : ScrollBottomSlideUpAnimationModel.Callback {
                override fun onScrolledPercentage(isFirst: Boolean) {}
                override fun onScrolledBottom(isFirst: Boolean) { bottoms += isFirst }
            }
        )
        val scrollListener = ScrollBottomSlideUpScrollListener(FrameLayout(context), scrollView, null, model)

        ScrollBottomSlideUpAnimationOnLayoutChangeListener(scrollView, scrollListener, FrameLayout(context), model)
            .onLayoutChange(scrollView, 0, 0, 100, 100, 0, 0, 0, 0) // 10% in view
        assertEquals(emptyList<Boolean>(), bottoms)
        // 900 plus the 100-pixel viewport reaches 1000, the content bottom; the test calls no
        // listener method here, so the report comes through the scroll view's own change
        // notification.
        scrollView.scrollTo(0, 900) // bottom in view
        assertEquals(listOf(true), bottoms)
    }
}
