/*
 * Checks that a selector's listener hears the initial selection and then a tapped option, each
 * with its index. The listener is attached before setOptions, so the initial choice is reported
 * too. The second row of the options layout is then clicked.
 */
package com.eldevan.mountainview.lodging.views.slideselector

import android.app.Application
import android.widget.LinearLayout
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.model.SingleChoice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A caller's listener hears of each selection, including one the user taps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SlideSelectorTest {

    @Test
    fun `the listener hears of a tapped option`() {
        val selector = SlideSelector(RuntimeEnvironment.getApplication())
        val heard = mutableListOf<Pair<Int, SingleChoice>>()
        // Set before setOptions; attached afterwards, it would miss the initial selection at index
        // 0.
        selector.listener = object : SlideSelector.OnSelectionChangedListener {
            override fun onSelectionChanged(index: Int, selection: SingleChoice) {
                heard += index to selection
            }
        }
        val options = listOf(SingleChoice("Any", "any"), SingleChoice("Top rated", "top"))
        selector.setOptions(options, options[0])

        // The second child of the options layout stands for options[1], as the expected index 1
        // shows.
        selector.findViewById<LinearLayout>(R.id.optionsLayout).getChildAt(1).performClick()

        // Two reports in order: (0, "Any") from setOptions, then (1, "Top rated") from the tap.
        assertEquals(listOf(0 to options[0], 1 to options[1]), heard)
    }
}
