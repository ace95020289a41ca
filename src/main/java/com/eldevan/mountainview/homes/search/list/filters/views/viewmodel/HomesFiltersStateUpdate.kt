/*
 * Rebuilds the filters state from the incoming selections and refinements and does not keep
 * anything from the previous state. Each selection is turned into pending markers by
 * mapSelectedMarkers, and any selection that cannot be mapped gets no pending entry.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.viewmodel

import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.search.list.model.data.RefinementSelections
import com.eldevan.mountainview.homes.search.list.model.data.Refinements
import com.eldevan.utils.Option

internal class HomesFiltersStateUpdate(
    private val selections: Option<RefinementSelections?>,
    private val delegate: HomesFiltersViewModelDelegate,
    private val refinements: Refinements,
) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        state as InnerState

        // This is null when the Option holds null. The pending map is then empty, and current
        // selections are built from each refinement filter instead.
        val allSelections = selections.value?.filterSelections

        val newTempSelections = allSelections?.mapNotNull { selection ->
            HomesFiltersViewModelDelegate.mapSelectedMarkers(selection, refinements.filters)?.let {
                    selectedMarkers ->
                selection.identifier to selectedMarkers
            }
        }?.toMap() ?: emptyMap()

        return delegate.asChange(
            InnerState(
                refinements = refinements.filters,
                currentSelections = allSelections ?: refinements.filters.map { getFilterSelection(it) },
                tempSelections = newTempSelections
            )
        )
    }
}
