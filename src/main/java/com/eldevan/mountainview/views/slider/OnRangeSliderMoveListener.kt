/*
 * Declares callbacks for a two-thumb slider, with a move callback and a placement callback for
 * each thumb, each given a Long value.
 */
package com.eldevan.mountainview.views.slider

interface OnRangeSliderMoveListener {
    fun onNewStartPosition(newValue: Long)
    fun onNewEndPosition(newValue: Long)
    fun onStartThumbPlaced(value: Long)
    fun onEndThumbPlaced(value: Long)
}
