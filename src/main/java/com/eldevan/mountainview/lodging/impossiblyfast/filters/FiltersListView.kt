/*
 * Defines the filters screen's contract: a State the UI renders, with the filter list, toolbar
 * texts and action callbacks, and the Effect events the screen emits for user actions and
 * selection changes.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.views.slider.bucketed.SliderChangeType

class FiltersListView {
    /**
     * The three lambdas let the view start apply, reset and finish without holding a reference to
     * the view model.
     */
    data class State(
        val data: List<FilterOptionWithSelection>,
        val toolbarTitle: TextState,
        val toolbarResetTitle: TextState,
        val applyFilters: () -> Unit,
        val resetFilters: () -> Unit,
        val onFinish: () -> Unit
    )

    sealed class Effect {
        object ResetFilters : Effect()
        object ApplyFilters : Effect()
        object SkipFilters : Effect()

        data class ListSelectionChanged(val label: String, val selectionLabels: List<String>) : Effect()
        data class SliderExperimentalSelectionChanged(val label: String?, val minLabel: String?, val maxLabel: String?) : Effect()
        data class StepperExperimentalSelectionChanged(val label: String?, val count: String?) : Effect()
        /**
         * Choice and chart changes carry a SliderChangeType, while the experimental slider and
         * stepper effects carry only labels.
         */
        data class ChartSelectionChanged(val label: String?, val minLabel: String?, val maxLabel: String?, val changeType: SliderChangeType) : Effect()
        data class ChoiceSelectionChanged(val label: String?, val minLabel: String?, val changeType: SliderChangeType) : Effect()
    }
}
