/*
 * Reducer for a new set of chosen options in a list filter: it replaces that filter's temporary
 * ListMarkers with the chosen tokens and, when the filter has a label, emits ListSelectionChanged
 * with the title and the option labels.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FiltersListView.Effect.ListSelectionChanged
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FiltersViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.impossiblyfast.filters.SelectedMarkers.ListMarkers
import com.eldevan.mountainview.lodging.impossiblyfast.model.SingleChoice

internal class FiltersViewModelDelegateOnListSelectionChanged(
    private val delegate: FiltersViewModelDelegate,
    private val filterIdentifier: String,
    private val selectionsIdentifiers: List<SingleChoice>
) : Function1<InnerState, Change<InnerState, FiltersListView.Effect>> {
    public override fun invoke(innerState: InnerState): Change<InnerState, FiltersListView.Effect> {
        val filterTitle: String? = delegate.getLabel(innerState, filterIdentifier)
        val selectionsNames: List<String> = selectionsIdentifiers.map { singleChoice ->
            singleChoice.label
        }
        val updatedMarkers: MutableMap<String, SelectedMarkers> = innerState.tempSelections.toMutableMap()
        val tempSelectionsMarkers: ListMarkers? = updatedMarkers[filterIdentifier] as? ListMarkers
        // The expanded flag carries over from an existing ListMarkers; with none, or with a marker
        // of another kind, it starts as false and that marker is overwritten.
        var expanded: Boolean? = tempSelectionsMarkers?.expanded
        val selectedTokens: List<String> = selectionsIdentifiers.map { singleChoice ->
            singleChoice.token
        }
        if (expanded == null) {
            expanded = false
        }
        updatedMarkers[filterIdentifier] = ListMarkers(selectedTokens, expanded)
        val updatedState: InnerState = innerState.copy(tempSelections = updatedMarkers)
        // Choices labelled Pool and Spa with tokens pool and spa store [pool, spa] and, given a
        // title, emit [Pool, Spa]; a null title gives only the state change.
        return if ((filterTitle == null)) delegate.asChange(updatedState) else delegate.withEffects(updatedState, ListSelectionChanged(filterTitle, selectionsNames))
    }
}
