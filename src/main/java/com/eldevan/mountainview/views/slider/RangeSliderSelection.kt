/*
 * Holds a selected range as a Long minimum and maximum, compared by value as a data class.
 */
package com.eldevan.mountainview.views.slider

data class RangeSliderSelection(
    val minValue: Long,
    val maxValue: Long
)
