/*
 * Reducer that records whether a list filter is expanded in tempSelections, keeping that filter's
 * selected tokens unchanged.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FiltersViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.impossiblyfast.filters.SelectedMarkers.ListMarkers

internal class FiltersViewModelDelegateListExpanded(
    private val delegate: FiltersViewModelDelegate,
    private val filterIdentifier: String,
    private val expanded: Boolean
) : Function1<InnerState, Change<InnerState, FiltersListView.Effect>> {
    public override fun invoke(innerState: InnerState): Change<InnerState, FiltersListView.Effect> {
        val updatedMarkers: MutableMap<String, SelectedMarkers> = innerState.tempSelections.toMutableMap()
        // Only an existing ListMarkers entry is rewritten; if the filter has no marker or one of
        // another kind, the map stays as it was and the state is still returned as a plain change
        // with no effects.
        val tempSelectionsMarkers: ListMarkers? = updatedMarkers[this.filterIdentifier] as? ListMarkers
        if (tempSelectionsMarkers != null) {
            updatedMarkers[this.filterIdentifier] =
                ListMarkers(tempSelectionsMarkers.selectedTokens, this.expanded)
        }
        return delegate.asChange(
            innerState.copy(tempSelections = updatedMarkers)
        )
    }
}
