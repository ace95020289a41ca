/*
 * Declares the price filter's MVI contract: a State snapshot of price bounds, currency, matching
 * hotel count and slider values, one-shot Effects that reset, configure or hide the slider, and an
 * Action for slider movement.
 */
package com.eldevan.mountainview.lodging.filter.price

object PriceFilterViewModelMvi {
    data class State(val minPrice: Long,
                     val maxPrice: Long,
                     val currency: String,
                     val numMatchingHotels: Int,
                     val consideredSliderValues: List<Long>,
                     val bandwidthScalingCoefficient: Double) {

    }

    sealed class Effect {
        object SliderReset : Effect()
        object HideFilter : Effect()
        data class ConfigureSlider(val minSliderValue: Long,
                                   val maxSliderValue: Long,
                                   val initialMinSelection: Long,
                                   val initialMaxSelection: Long) : Effect()
    }

    sealed class Action {
        /**
         * Carries both slider ends after a move, so one action updates the whole selected range.
         */
        data class SliderMoved(val newMinSliderValue: Long,
                               val newMaxSliderValue: Long) : Action()
    }
}
