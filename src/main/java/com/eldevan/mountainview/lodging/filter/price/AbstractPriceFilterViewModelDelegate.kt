/*
 * Routes price-filter intents to reducers: transform casts each incoming intent to a price-filter
 * Action and turns a slider move into the reducer that a subclass supplies through sliderMoved.
 */
package com.eldevan.mountainview.lodging.filter.price

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

abstract class AbstractPriceFilterViewModelDelegate :
    BaseMviDelegate<PriceFilterViewModelMvi.State, PriceFilterViewModelMvi.State, PriceFilterViewModelMvi.Effect>() {

    override fun transform(intent: Any): (PriceFilterViewModelMvi.State) -> Change<PriceFilterViewModelMvi.State, PriceFilterViewModelMvi.Effect> {
        // Any intent that is not an Action fails the cast with a ClassCastException; the max value
        // is passed first to match sliderMoved's parameter order.
        return when (val intent = intent as PriceFilterViewModelMvi.Action) {
            is PriceFilterViewModelMvi.Action.SliderMoved -> sliderMoved(
                intent.newMaxSliderValue,
                intent.newMinSliderValue
            )
        }
    }

    protected abstract fun sliderMoved(newMaxSliderValue: Long, newMinSliderValue: Long): (PriceFilterViewModelMvi.State) -> Change<PriceFilterViewModelMvi.State, PriceFilterViewModelMvi.Effect>
}
