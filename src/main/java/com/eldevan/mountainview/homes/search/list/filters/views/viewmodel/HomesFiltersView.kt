/*
 * Defines the homes filters screen contract: a State holding filter items, toolbar texts and
 * apply, reset and close callbacks, plus Effect events for user actions.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.viewmodel

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.search.list.filters.views.model.FilterItem

class HomesFiltersView {

    /**
     * Lambdas compare by reference, so two States holding fresh but identical callbacks are
     * unequal.
     */
    data class State(
        val filters: List<FilterItem>,
        val toolbarTitle: TextState,
        val toolbarResetTitle: TextState,
        val applyFilters: () -> Unit,
        val resetFilters: () -> Unit,
        val closeFilters: () -> Unit,
    )

    /**
     * Action effects are singletons; selection effects carry display strings, all nullable except
     * in ListSelectionChanged.
     */
    sealed class Effect {
        object ResetFilters : Effect()
        object ApplyFilters : Effect()
        object CloseFilters : Effect()
        data class StepperExperimentalSelectionChanged(val label: String?, val count: String?) : Effect()
        data class ListSelectionChanged(val label: String, val optionLabels: List<String>) : Effect()
        data class ToggleChanged(val label: String?, val isSelected: Boolean) : Effect()
        data class SliderExperimentalSelectionChanged(val label: String?, val minLabel: String?, val maxLabel: String?) : Effect()
    }

}
