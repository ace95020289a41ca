package com.eldevan.mountainview.lodging.views.slider

/**
 * Both callbacks pass slider values, not pixel offsets.
 */
interface OnSliderMoveListener {
    /**
     *
     * @param positionedOnValue current value of the sliderView position.
     */
    fun onNewPosition(positionedOnValue: Long)

    /**
     * @param selectedValue final value position in the SliderView.
     */
    fun onSliderPlaced(selectedValue: Long)
}
