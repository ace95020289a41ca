package com.eldevan.mountainview.lodging.impossiblyfast.filters

/**
 * Emits the slider's current label with both ends of its range.
 */
class SliderLabelEffect(
    private val viewModelDelegate: FiltersViewModelDelegate,
    private val filterIdentifier : String,
    private val markers : SelectedMarkers.SliderMarkers
) : (FiltersViewModelDelegate.InnerState) -> FiltersViewModelDelegate.InnerFiltersViewUpdate {
    override fun invoke(state: FiltersViewModelDelegate.InnerState): FiltersViewModelDelegate.InnerFiltersViewUpdate {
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
