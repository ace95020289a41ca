/*
 * Produces a state transform that leaves the state unchanged and asks the delegate to attach a
 * snackbar effect built from the given snackbar data.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

import com.eldevan.mountainview.homes.ui.core.model.SnackbarData
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsView.Effect
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModelDelegate.InnerState

class ShowSnackbarChange(
        private val delegate: HomesWishlistDetailsViewModelDelegate,
        private val snackbarData: SnackbarData
) : Transform<InnerState> {

    /**
     * Only the message and action label are forwarded to the effect.
     */
    override fun invoke(state: InnerState) =
            delegate.withEffects(
                    state,
                    Effect.ShowSnackbar(
                            snackbarData.message,
                            snackbarData.actionLabel
                    )
            )
}
