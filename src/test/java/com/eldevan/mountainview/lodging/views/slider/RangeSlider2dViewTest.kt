/*
 * Checks that a slider on a logarithmic axis keeps its graph's histogram on a 0 to 1 range after
 * its bounds change. The test sets the axis through an attribute looked up by name and lays the
 * view out at 720 by 400. It then gives it bounds 10 to 1000 and three considered values, and
 * finally changes the bounds to 20 to 2000.
 */
package com.eldevan.mountainview.lodging.views.slider

import android.app.Application
import android.view.View
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.views.kdehistogram.CachedKdeSliderFunctionGraphView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The hotel price filter's slider: on a logarithmic axis its graph keeps the axis space of its
 * price histogram when the price bounds change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RangeSlider2dViewTest {

    @Test
    fun `new bounds keep a logarithmic graph on the 0 to 1 axis of its histogram`() {
        val app = RuntimeEnvironment.getApplication()
        // Resolves the attribute id by name at runtime; an unknown name would give 0.
        val axis = app.resources.getIdentifier("axisDistribution", "attr", app.packageName)
        val slider = RangeSlider2dView(app, Robolectric.buildAttributeSet().addAttribute(axis, "logarithmic").build())
        // Exact measure and layout give the view a real size before any data reaches it.
        slider.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        slider.layout(0, 0, 720, 400)
        slider.reconfigure(10, 1000)
        slider.setConsideredValues(listOf(40L, 100L, 400L), 0.1)

        // The step under test: new bounds after values were already set.
        slider.reconfigure(20, 2000)

        // The !! fails the test if no histogram data was ever set on the graph.
        val histogram = slider.findViewById<CachedKdeSliderFunctionGraphView>(R.id.range_slider_graph).histogramData!!
        assertEquals(0.0 to 1.0, histogram.min to histogram.max)
    }
}
