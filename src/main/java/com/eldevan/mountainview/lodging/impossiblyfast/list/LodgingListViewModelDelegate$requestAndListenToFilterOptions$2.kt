/*
 * Maps each Throwable to the state-change function
 * `LodgingListViewModelDelegate$requestAndListenToFilterOptions$2$1`, which carries the delegate
 * and the error so the failure reaches state as a Change.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.mvi.base.Change

class `LodgingListViewModelDelegate$requestAndListenToFilterOptions$2`(private val delegate: LodgingListViewModelDelegate) : Function1<Throwable, (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {

    override fun invoke(error: Throwable) =
        `LodgingListViewModelDelegate$requestAndListenToFilterOptions$2$1`(delegate, error)
}
