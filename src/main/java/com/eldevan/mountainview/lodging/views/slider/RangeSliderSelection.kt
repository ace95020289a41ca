package com.eldevan.mountainview.lodging.views.slider

/**
 * Selection of values on the range slider view.
 * * [minValue]: the min value of the range.
 * * [maxValue]: the max value of the range.
 */
internal data class RangeSliderSelection(val minValue: Long, val maxValue: Long)
