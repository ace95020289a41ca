/*
 * Keeps the hidden-rates switch in step with the shared hidden-rates filter. The first state reads
 * the filter's current flag. Pressing the switch flips the flag, writes it to the filter and emits
 * the flipped state. Every configuration update from the filter is queued as a reducer that
 * rebuilds the state from scratch.
 */
package com.eldevan.mountainview.lodging.filter.hiddenrates

import com.eldevan.mountainview.lodging.filter.LodgingFilterListManager
import com.eldevan.mountainview.lodging.manager.mutablefilter.MutableHiddenRatesListFilter
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

/**
 * Simple delegate used to display the hidden rates lodging filter.
 */
internal class HiddenRatesFilterViewModelDelegate(
    lodgingFilterListManager: LodgingFilterListManager
) : BaseMviDelegate<State, State, Effect>() {

    /**
     * The flag comes from the state at dispatch time, so each press toggles relative to the latest
     * state. For example, false becomes true.
     */
    private val onSwitchPressed: () -> Unit = dispatch { currentState: State ->
        val newValue = !currentState.onlyHiddenRates
        hiddenRatesFilter.setOnlyHiddenRates(newValue)
        asChange(currentState.copy(onlyHiddenRates = newValue))
    }

    /**
     * This is declared after onSwitchPressed, which is sound because the lambda reads it only when
     * invoked, after construction.
     */
    private val hiddenRatesFilter: MutableHiddenRatesListFilter =
        lodgingFilterListManager.compositeFilter.hiddenRatesLodgingFilter

    override val initialChange: Change<State, Effect> = asChange(
        State(
            onlyHiddenRates = hiddenRatesFilter.onlyHiddenRates,
            onClick = onSwitchPressed
        )
    )

    init {
        // Each configuration update becomes a reducer that replaces the current state
        val observable = hiddenRatesFilter.configurationObservable.map<Reducer> { conf ->
            {
                asChange(State(onlyHiddenRates = conf.onlyHiddenRates, onClick = onSwitchPressed))
            }
        }
        enqueue(observable)
    }

    /**
     * The inner and exposed states share one type, so the state passes through unchanged.
     */
    override fun mapState(innerState: State): State = innerState

}
