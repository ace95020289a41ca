package com.eldevan.mountainview.lodging.binding

import android.widget.TextView
import com.google.android.material.slider.BaseOnChangeListener
import com.google.android.material.slider.RangeSlider
import com.eldevan.databinding.Bindings

/**
* [BaseOnChangeListener] for a [RangeSlider] that reports the selected range as whole numbers.
* @param[onChange] Called with the lower and upper values when the user moves the slider.
* */
class RangeSliderChangeListener(private val onChange: ((min: Int, max: Int) -> Unit)?) :
    BaseOnChangeListener<RangeSlider> {

    private val firstLabel : TextView? = null
    private val secondLabel : TextView? = null

    /**
     * Only user drags are reported. The slider must hold at least two values.
     */
    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        if (fromUser) {
            // The values are truncated, not rounded, so 12.7 becomes 12.
            val (left, right) = slider.values.map { it.toInt() }
            onChange?.invoke(left, right)

            firstLabel?.let { Bindings.safeText(it, left) }
            secondLabel?.let { Bindings.safeText(it, right) }
        }
    }
}
