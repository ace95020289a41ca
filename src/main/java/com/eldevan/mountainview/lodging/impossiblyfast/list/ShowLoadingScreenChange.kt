/*
 * Passes the given InnerState and the ShowLoadingScreen effect to the delegate's withEffects and
 * returns the resulting Change.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.mvi.base.Change

class ShowLoadingScreenChange(private val delegate: LodgingListViewModelDelegate) :
    Function1<LodgingListViewModelDelegate.InnerState, Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {

    override fun invoke(innerState: LodgingListViewModelDelegate.InnerState) =
        delegate.withEffects(innerState, LodgingListView.Effect.ShowLoadingScreen)
}
