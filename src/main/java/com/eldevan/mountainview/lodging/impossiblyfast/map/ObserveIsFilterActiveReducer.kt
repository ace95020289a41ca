/*
 * Reducer that recomputes whether the map's filter indicator is lit: it runs the supplied
 * comparators against the current filter selections and stores the negated result in
 * InnerState.isFilterActive, handing the copied state to the delegate's asChange.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.impossiblyfast.list.comparators.FilterDefaultComparator
import com.eldevan.mountainview.lodging.impossiblyfast.list.comparators.compareWith
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import com.eldevan.utils.Option

class ObserveIsFilterActiveReducer(
    private val comparators: List<FilterDefaultComparator<out FilterContent, out FilterSelections>>,
    private val selections: Option<LodgingRefinementSelections>,
    private val delegate: LodgingMapViewModelDelegate
) : Function1<LodgingMapViewModelDelegate.InnerState, Change<LodgingMapViewModelDelegate.InnerState, Effect>> {
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> =
        delegate.asChange(
            state.copy(
                isFilterActive = !comparators.compareWith(
                    filterSelections = selections.value?.filterSelections ?: emptyList()
                )
            )
        )
}
