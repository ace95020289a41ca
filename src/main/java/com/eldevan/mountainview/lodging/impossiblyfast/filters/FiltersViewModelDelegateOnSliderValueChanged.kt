/*
 * Reducer for a moved slider: it publishes the filter id and new range as a pair on the delegate's
 * sliderSelectionChangeTrackerSubject, then stores the same SliderMarkers in tempSelections under
 * that id, replacing any earlier marker.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FiltersViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.impossiblyfast.filters.SelectedMarkers.SliderMarkers

internal class FiltersViewModelDelegateOnSliderValueChanged(
    private val from: Int,
    private val to: Int,
    private val delegate: FiltersViewModelDelegate,
    private val filterIdentifier: String
) : Function1<InnerState, Change<InnerState, FiltersListView.Effect>> {
    public override fun invoke(innerState: InnerState): Change<InnerState, FiltersListView.Effect> {
        val sliderMarkers: SliderMarkers = SliderMarkers(from, to)
        // The pair is emitted while the reducer runs, before the new state is returned, and holds
        // the very SliderMarkers instance that goes into the state.
        delegate.sliderSelectionChangeTrackerSubject.onNext(Pair(filterIdentifier, sliderMarkers))
        val updatedMarkers: MutableMap<String, SelectedMarkers> = innerState.tempSelections.toMutableMap()
        updatedMarkers[filterIdentifier] = sliderMarkers
        return delegate.asChange(
            innerState.copy(tempSelections = updatedMarkers)
        )
    }
}
