/*
 * Maps each LodgingRefinements value to the state-change function
 * `LodgingListViewModelDelegate$requestAndListenToFilterOptions$1$1`, built from the delegate and
 * those filter options.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinements
import com.eldevan.mountainview.mvi.base.Change

class `LodgingListViewModelDelegate$requestAndListenToFilterOptions$1`(private val delegate: LodgingListViewModelDelegate) : Function1<LodgingRefinements, (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {

    /**
     * The return type is inferred from the created object, which must still fit the declared
     * Function1 result type.
     */
    override fun invoke(filterOptions: LodgingRefinements) =
        `LodgingListViewModelDelegate$requestAndListenToFilterOptions$1$1`(delegate, filterOptions)
}
