/*
 * Wraps each LodgingCoverViewFetchResponse, together with the delegate, in a
 * PriceFreezeSuccessChange, which acts as the state-change function applied to the list's
 * InnerState.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse
import com.eldevan.mountainview.mvi.base.Change

class PriceFreezeResponseChangeMapper(private val delegate: LodgingListViewModelDelegate) :
    Function1<LodgingCoverViewFetchResponse, (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {

    /**
     * The response is handed on as received; no check of its contents happens here.
     */
    override fun invoke(coverResponse: LodgingCoverViewFetchResponse): (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> =
        PriceFreezeSuccessChange(coverResponse, delegate)
}
