/*
 * Enables the given RangeSlider only while the watched Slider's value truncates to non-zero, so a
 * value of 0.5 still disables it.
 */
package com.eldevan.air.search.flights.filter

import com.google.android.material.slider.BaseOnChangeListener
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider

class ViewEnabledOnChangeListener(private val view: RangeSlider) : BaseOnChangeListener<Slider> {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        val isEnabled = value.toInt() != 0
        view.isEnabled = isEnabled
    }
}
