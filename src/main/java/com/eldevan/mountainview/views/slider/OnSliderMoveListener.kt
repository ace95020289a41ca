/*
 * Declares move and placement callbacks for a single-thumb slider, each given a Long value.
 */
package com.eldevan.mountainview.views.slider

interface OnSliderMoveListener {
    fun onNewPosition(newValue: Long)
    fun onSliderPlaced(value: Long)
}
