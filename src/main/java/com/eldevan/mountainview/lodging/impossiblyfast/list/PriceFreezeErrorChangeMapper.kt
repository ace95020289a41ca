/*
 * Maps any Throwable to a PriceFreezeNotFoundChange bound to the delegate.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.mvi.base.Change

class PriceFreezeErrorChangeMapper(private val delegate: LodgingListViewModelDelegate) :
    Function1<Throwable, (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {

    /**
     * The error is discarded, so every failure type produces the same not-found change.
     */
    override fun invoke(error: Throwable): (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> = PriceFreezeNotFoundChange(delegate)
}
