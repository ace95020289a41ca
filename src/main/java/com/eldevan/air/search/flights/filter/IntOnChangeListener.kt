/*
 * Adapts a Slider change callback to an Int function, truncating the float value and ignoring
 * whether the user made the change.
 */
package com.eldevan.air.search.flights.filter

import com.google.android.material.slider.BaseOnChangeListener
import com.google.android.material.slider.Slider

class IntOnChangeListener(private val function: Function1<Int, Unit>) : BaseOnChangeListener<Slider> {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        function(value.toInt())
    }
}
