package com.eldevan.mountainview.views.slider

import android.content.Context
import android.util.AttributeSet
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.views.kdehistogram.CachedKdeSliderFunctionGraphView
import kotlin.math.roundToInt

class Slider2dView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SliderView(context, attrs, defStyleAttr, R.layout.view_slider_2d) {

    override fun reconfigure(newMinValue: Long, newMaxValue: Long) {
        super.reconfigure(newMinValue, newMaxValue)
        // The graph is optional in the layout and gets the same bounds as the slider, in the
        // slider's axis space.
        findViewById<CachedKdeSliderFunctionGraphView>(R.id.slider_graph)?.reconfigure(newMinValue.toDouble(), newMaxValue.toDouble(), axisDistributionOption)
    }

    override fun refreshPosition() {
        super.refreshPosition()

        // The splitter sits at the thumb's centre. An offset of 100.4 with thumbWidth 24 gives 100
        // + 12 = 112.
        findViewById<CachedKdeSliderFunctionGraphView>(R.id.slider_graph)?.firstSplitterPosition = thumbOffset.roundToInt() + thumbWidth / 2
    }
}
