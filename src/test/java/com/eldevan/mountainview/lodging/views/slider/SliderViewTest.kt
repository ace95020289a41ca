/*
 * Checks that a slider built in code with max value 100 and initial value 50 places its thumb
 * halfway along its track after layout. Attributes are looked up by name and passed in an
 * attribute set. onFinishInflate is then invoked by hand before measuring and laying out at 424 by
 * 200.
 */
package com.eldevan.mountainview.lodging.views.slider

import android.app.Application
import android.view.View
import android.view.ViewGroup
import com.eldevan.mountainview.lodging.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * A slider inflated with an initial value shows its thumb at that value once it is laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SliderViewTest {

    @Test
    fun `the initial value places the thumb once the slider is laid out`() {
        val app = RuntimeEnvironment.getApplication()
        fun attr(name: String) = app.resources.getIdentifier(name, "attr", app.packageName)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(attr("maxValue"), "100")
            .addAttribute(attr("initialValue"), "50")
            .build()
        val slider = SliderView(app, attrs, 0, R.layout.view_slider_2d)
        // The framework calls onFinishInflate only after XML inflation, and this view is built
        // directly, so the test calls it through reflection.
        ReflectionHelpers.callInstanceMethod<Unit>(slider, "onFinishInflate")

        // Exact sizes fix the width the thumb position is computed from.
        slider.measure(View.MeasureSpec.makeMeasureSpec(424, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        slider.layout(0, 0, 424, 200)

        val thumb = slider.findViewById<View>(R.id.slider_thumb)
        // The thumb can travel the width less its own size. With a 24 px thumb, for example, the
        // track is 400 and value 50 of 100 gives a start margin of 200.
        val track = 424 - app.resources.getDimensionPixelSize(R.dimen.slider_thumb_size)
        assertEquals(track / 2, (thumb.layoutParams as ViewGroup.MarginLayoutParams).marginStart)
    }
}
