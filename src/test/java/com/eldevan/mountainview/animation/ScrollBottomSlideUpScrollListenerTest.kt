/*
 * Checks ScrollBottomSlideUpScrollListener in Percentage(50) mode over a 100-pixel viewport and
 * 1000 pixels of content. At scroll 0 the visible share is 10% and no percentage report is made.
 * After scrolling to 400 the share is 50% and exactly one report is recorded, flagged as the
 * first.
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
 * In Percentage mode the slide-up waits until the configured share of the content has scrolled into view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScrollBottomSlideUpScrollListenerTest {

    @Test
    fun percentageModeWaitsForTheConfiguredShare() {
        val context = RuntimeEnvironment.getApplication()
        val scrollView = ScrollView(context).apply { addView(FrameLayout(context)) }
        scrollView.layout(0, 0, 100, 100)
        scrollView.getChildAt(0).layout(0, 0, 100, 1000)
        val reports = mutableListOf<Boolean>()
        val model = ScrollBottomSlideUpAnimationModel(
            animationEnabled = false,
            mode = ScrollBottomSlideUpAnimationModel.Mode.Percentage(50),
            callback = object : ScrollBottomSlideUpAnimationModel.Callback {
                override fun onScrolledPercentage(isFirst: Boolean) { reports += isFirst }
                override fun onScrolledBottom(isFirst: Boolean) {}
            }
        )
        val listener = ScrollBottomSlideUpScrollListener(FrameLayout(context), scrollView, null, model)

        listener.onScrollChange(scrollView, 0, 0, 0, 0) // 10% in view
        assertEquals(emptyList<Boolean>(), reports)
        // (400 + 100) / 1000 = 50%, exactly the threshold, so a share equal to the configured one
        // counts as reached.
        scrollView.scrollTo(0, 400) // 50% in view
        // Called by hand with scroll y 400 after scrollTo, so the listener sees the view already
        // at that offset.
        listener.onScrollChange(scrollView, 0, 400, 0, 0)
        assertEquals(listOf(true), reports)
    }
}
