/*
 * Applies the result of a wishlist modification to the inner state, storing it as wishlistUpdate
 * and clearing the submitting flag. Failure and Loading only publish that state. Success also
 * emits CloseScreenClicked, so the screen closes once the update succeeds.
 */
package com.eldevan.mountainview.homes.wishlist.list.viewmodel

import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.homes.wishlist.core.model.HomesWishlistModificationError
import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistView.Effect
import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class WishlistClickedUpdateChange(
        private val wishlistUpdate: LoadableData<Unit, Unit, HomesWishlistModificationError>,
        private val delegate: HomesWishlistViewModelDelegate)
    : (InnerState) -> Change {

    override fun invoke(innerState: InnerState): Change {
        val state = innerState.copy(
                isSubmitting = false,
                wishlistUpdate = wishlistUpdate,
        )

        // For example, a Failure leaves the screen open with isSubmitting false and the error kept
        // in wishlistUpdate.
        return when (wishlistUpdate) {
            is Failure -> delegate.asChange(state)
            is Loading -> delegate.asChange(state)
            is Success -> delegate.withEffects(state, Effect.CloseScreenClicked)
        }
    }
}
