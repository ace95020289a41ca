/*
 * A range slider whose layout can hold a CachedKdeSliderFunctionGraphView that follows the slider.
 * Both overrides call super first and then update the graph. reconfigure passes on the bounds and
 * axis mode so the graph shares the slider's scale. refreshPosition places the graph's splitters
 * under the thumbs. The graph lookup is nullable, so these updates are skipped when the layout has
 * no graph.
 */
package com.eldevan.mountainview.views.slider

import android.content.Context
import android.util.AttributeSet
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.views.kdehistogram.CachedKdeSliderFunctionGraphView
import kotlin.math.roundToInt

class RangeSlider2dView(context: Context, attrs: AttributeSet?) :
    RangeSliderView(context, attrs, 0, R.layout.view_range_slider_2d) {

    override fun reconfigure(minValue: Long, maxValue: Long) {
        super.reconfigure(minValue, maxValue)
        findViewById<CachedKdeSliderFunctionGraphView?>(R.id.range_slider_graph)?.reconfigure(
            minValue.toDouble(), maxValue.toDouble(), axisDistributionOption)
    }

    override fun refreshPosition() {
        super.refreshPosition()

        // Splitters sit at the centre of each thumb
        findViewById<CachedKdeSliderFunctionGraphView?>(R.id.range_slider_graph)?.apply {
            // For example, an offset of 115.4 rounds to 115, and half a 40-pixel thumb adds 20,
            // giving 135. With an odd thumb width, integer division drops the half pixel.
            firstSplitterPosition = minSliderThumbOffset.roundToInt() + thumbWidth / 2
            secondSplitterPosition = maxSliderThumbOffset.roundToInt() + thumbWidth / 2
        }
    }
}
