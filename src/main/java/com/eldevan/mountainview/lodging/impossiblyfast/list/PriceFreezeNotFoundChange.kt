/*
 * Reports that no price freeze was found. The state is kept as is, and two effects are emitted in
 * order: the loading screen is hidden first, then the not-found error is shown.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListView.Effect.HideLoadingScreen
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListView.Effect.ShowPriceFreezeNotFoundError
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class PriceFreezeNotFoundChange(
    private val delegate: LodgingListViewModelDelegate
) : Function1<InnerState, Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {
    override fun invoke(state: InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        return delegate.withEffects(state, HideLoadingScreen, ShowPriceFreezeNotFoundError)
    }
}
