/*
 * Reducer that passes the current state as is to the delegate's withEffects together with one
 * ShowSnackbar effect.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel

import com.eldevan.mountainview.homes.ui.core.model.SnackbarData
import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class SnackbarEffectChange(
    private val delegate: HomesWishlistDetailsMapViewModelDelegate,
    private val snackbarData: SnackbarData,
) : (InnerState) -> Change<InnerState, HomesWishlistDetailsMapView.Effect> {

    /**
     * The effect takes the message and action label straight from snackbarData, with no state
     * field recording that it was shown.
     */
    override fun invoke(state: InnerState): Change<InnerState, HomesWishlistDetailsMapView.Effect> =
        delegate.withEffects(
            state = state,
            HomesWishlistDetailsMapView.Effect.ShowSnackbar(snackbarData.message, snackbarData.actionLabel),
        )
}
