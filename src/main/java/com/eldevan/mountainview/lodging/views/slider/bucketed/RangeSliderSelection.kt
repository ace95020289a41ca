/*
 * Holds the chosen lower and upper bounds of a range as longs.
 */
package com.eldevan.mountainview.lodging.views.slider.bucketed

data class RangeSliderSelection(val minValue: Long, val maxValue: Long)
