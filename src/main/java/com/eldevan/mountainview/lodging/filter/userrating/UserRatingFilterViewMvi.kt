/*
 * Defines the slider filter's MVI contract. The single action carries a raw slider position, State
 * holds ratings plus the slider positions of candidate lodgings, and the effects configure, reset
 * or hide the slider.
 */
package com.eldevan.mountainview.lodging.filter.userrating

object UserRatingFilterViewMvi {

    sealed class Action {
        data class SliderMoved(val newSliderValue: Long) : Action()
    }

    data class State(
            val minRating: Double,
            val maxRating: Double,
            val numMatchingHotels: Int,
            val consideredSliderValues: List<Long>,
            val bandwidthScalingCoefficient: Double
    )

    sealed class Effect {
        data class ConfigureSlider(
            val minSliderValue: Long,
            val maxSliderValue: Long,
            val initialSelection: Long
        ) : Effect()
        object SliderReset : Effect()
        object HideFilter : Effect()
    }
}
