/*
 * Turns the in-progress filter markers into committed selections when the user applies filters.
 * Each entry in tempSelections either updates the existing selection with the same identifier, if
 * the marker is of the matching kind, or becomes a new selection built from the marker; entries
 * that can produce neither are dropped. The list goes to the filters manager as a user-initiated
 * update, the search error context is tagged FilterApplied, and the returned state carries the new
 * selections plus an ApplyFilters effect.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.context.SearchSource
import com.eldevan.mountainview.lodging.impossiblyfast.RefinementSelectionUpdate
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FiltersListView.Effect
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FiltersViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.impossiblyfast.filters.SelectedMarkers.ChartMarkers
import com.eldevan.mountainview.lodging.impossiblyfast.filters.SelectedMarkers.ChoiceMarkers
import com.eldevan.mountainview.lodging.impossiblyfast.filters.SelectedMarkers.ListMarkers
import com.eldevan.mountainview.lodging.impossiblyfast.filters.SelectedMarkers.RadioMarkers
import com.eldevan.mountainview.lodging.impossiblyfast.filters.SelectedMarkers.SliderMarkers
import com.eldevan.mountainview.lodging.impossiblyfast.filters.SelectedMarkers.StepperMarkers
import com.eldevan.mountainview.lodging.impossiblyfast.model.ChartMode
import com.eldevan.mountainview.lodging.impossiblyfast.model.FetchInitiator
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterOption
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections.ChartFilterSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections.ChoiceSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections.ListSelection
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections.RadioSelection
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections.SliderExperimentalSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections.StepperExperimentalSelections

/**
 * A function from InnerState to Change, so the delegate can run it as a reducer; it reads only
 * filtersManager, searchTrackErrorContext and withEffects from the delegate.
 */
internal class FiltersViewModelDelegateApplyFilters(private val delegate: FiltersViewModelDelegate) : Function1<InnerState, Change<InnerState, FiltersListView.Effect>> {
    public override fun invoke(innerState: InnerState): Change<InnerState, FiltersListView.Effect> {
        val selections: MutableList<FilterSelections> = ArrayList<FilterSelections>()
        // Only keys present in tempSelections are visited, so an existing selection with no marker
        // entry is missing from both the new state and the update sent to the manager.
        for ((key, value) in innerState.tempSelections) {
            val selection: FilterSelections? =
                innerState.selections.firstOrNull { it.identifier == key }
            // Update the existing selection if the markers match its kind, otherwise build a new one from the markers
            val updatedSelection: FilterSelections? = selection?.let { selection: FilterSelections ->
                when (selection) {
                    is ListSelection -> {
                        if (value is ListMarkers) selection.copy(selections = value.selectedTokens) else null
                    }

                    is ChoiceSelections -> {
                        val selectedMarkers: SelectedMarkers? = value as? SelectedMarkers.ChoiceMarkers
                        val token: String? = (selectedMarkers as? ChoiceMarkers)?.selectedChoice?.token
                        // A ChoiceMarkers with no selected choice gives null here and again in the
                        // fallback branch, so that filter is dropped rather than kept with its old
                        // token.
                        if ((token != null)) selection.copy(selectedToken = token) else null
                    }

                    is ChartFilterSelections -> {
                        // Either end left null keeps that end's previous token: with minimum "50"
                        // and maximum "200", a null start and an end token of "300" give minimum
                        // "50" and maximum "300".
                        if (value is ChartMarkers) selection.copy(
                            maximumToken = value.selectionEnd?.token ?: selection.maximumToken,
                            minimumToken = value.selectionStart?.token ?: selection.minimumToken
                        ) else null
                    }

                    is StepperExperimentalSelections -> {
                        if (value is StepperMarkers) selection.copy(count = value.current) else null
                    }

                    is SliderExperimentalSelections -> {
                        if (value is SliderMarkers) selection.copy(from = value.from, to = value.to) else null
                    }

                    is RadioSelection -> {
                        if (value is RadioMarkers) selection.copy(selectedToken = value.selectedToken) else null
                    }
                }
            } ?: when (value) {
                is ListMarkers -> ListSelection(key, value.expanded, value.selectedTokens)
                is ChartMarkers -> {
                    val minimumToken: String? = value.selectionStart?.token
                    val maximumToken: String? = value.selectionEnd?.token
                    // A new chart selection needs the chart mode of the refinement whose id equals
                    // the key and whose content is ChartContent; without one, the marker yields no
                    // selection.
                    val chartMode: ChartMode? = (innerState.refinements.firstOrNull({ refinementOption: FilterOption ->
                        refinementOption.id == key
                    })?.content as? FilterContent.ChartContent)?.chartMode
                    chartMode?.let { ChartFilterSelections(key, chartMode, maximumToken, minimumToken) }
                }

                is ChoiceMarkers -> value.selectedChoice?.let { choice -> ChoiceSelections(key, choice.token) }
                is StepperMarkers -> StepperExperimentalSelections(key, value.current)
                is SliderMarkers -> SliderExperimentalSelections(key, value.from, value.to)
                is RadioMarkers -> RadioSelection(key, value.selectedToken)
            }
            // Null comes only from a chart marker with no chart mode or a choice marker with no
            // selected choice.
            if (updatedSelection != null) {
                selections.add(updatedSelection)
            }
        }
        // The manager gets a separate ArrayList copy tagged FetchInitiator.User, while the
        // returned state keeps the local list.
        this.delegate.filtersManager.updateSelection(
            RefinementSelectionUpdate.UserAppliedFilterSelections(ArrayList(selections), FetchInitiator.User)
        )
        this.delegate.searchTrackErrorContext.lastSource = SearchSource.FilterApplied
        return delegate.withEffects(
            innerState.copy(selections = selections),
            Effect.ApplyFilters
        )
    }
}
