/*
 * Converts each emitted pair of filter comparators and optional last refinement selections into an
 * ObserveIsFilterActiveReducer, bound to the shared delegate, which the caller later applies to
 * the inner state.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.impossiblyfast.list.comparators.FilterDefaultComparator
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import com.eldevan.utils.Option

class IsFilterActiveChangeMapper(
    private val delegate: LodgingMapViewModelDelegate,
) : (Pair<List<FilterDefaultComparator<out FilterContent, out FilterSelections>>, Option<LodgingRefinementSelections>>) -> (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    override fun invoke(value: Pair<List<FilterDefaultComparator<out FilterContent, out FilterSelections>>, Option<LodgingRefinementSelections>>): (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        // The first element is the comparator list and the second is an Option that may be empty;
        // neither is checked or changed here.
        val (filters, lastSelectedItem) = value
        // A fresh reducer is built for every emission, so each one holds only that emission's
        // filters and selection.
        return ObserveIsFilterActiveReducer(filters, lastSelectedItem, delegate)
    }
}
