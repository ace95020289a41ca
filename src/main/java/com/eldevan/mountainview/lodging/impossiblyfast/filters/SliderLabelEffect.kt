/*
 * Passes the current state to the delegate's withEffects together with a slider-changed effect.
 * The effect carries the filter's label, which the delegate looks up by identifier, and the
 * marker's from and to values converted to strings.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.mountainview.mvi.base.Change

class SliderLabelEffect(
    private val viewModelDelegate: FiltersViewModelDelegate,
    private val filterIdentifier : String,
    private val markers : SelectedMarkers.SliderMarkers
) : (FiltersViewModelDelegate.InnerState) -> Change<FiltersViewModelDelegate.InnerState, FiltersListView.Effect> {
    override fun invoke(state: FiltersViewModelDelegate.InnerState): Change<FiltersViewModelDelegate.InnerState, FiltersListView.Effect> {
        val label  = viewModelDelegate.getLabel(state, filterIdentifier)
        return viewModelDelegate.withEffects(state,
            FiltersListView.Effect.SliderExperimentalSelectionChanged(
                label,
                markers.from.toString(),
                markers.to.toString()
            )
        )
    }
}
