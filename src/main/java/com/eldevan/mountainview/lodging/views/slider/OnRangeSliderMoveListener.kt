package com.eldevan.mountainview.lodging.views.slider

/**
 * Both callbacks pass slider values, not pixel offsets.
 */
interface OnRangeSliderMoveListener {
    /**
     * Called when both sliders are not moved anymore.
     *
     * @param minValue current selected min value of the range.
     * @param maxValue current selected max value of the range.
     */
    fun onNewPosition(minValue: Long, maxValue: Long)

    /**
     * Called when both sliders are placed.
     *
     * @param minValue current selected min value of the range.
     * @param maxValue current selected max value of the range.
     */
    fun onThumbPlaced(minValue: Long, maxValue: Long)
}
