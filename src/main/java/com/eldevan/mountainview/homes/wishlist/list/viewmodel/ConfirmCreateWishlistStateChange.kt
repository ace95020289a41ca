/*
 * Reduces the result of creating a wishlist into a new inner state that stores the loading result
 * and clears the submitting flag for every outcome. Failure and Loading only publish that state
 * through the delegate. Success also emits a CloseScreenClicked effect when the delegate holds a
 * listing preselected to add.
 */
package com.eldevan.mountainview.homes.wishlist.list.viewmodel

import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.homes.wishlist.list.model.HomesWishlistLoadError
import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistView.Effect
import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class ConfirmCreateWishlistStateChange(
        private val wishlistLoadingData: LoadableData<Unit, Unit, HomesWishlistLoadError>,
        private val delegate: HomesWishlistViewModelDelegate) : (InnerState) -> Change {

    override fun invoke(innerState: InnerState): Change {
        val state = innerState.copy(
                wishlistLoadingData = wishlistLoadingData,
                isSubmitting = false
        )
        // Every branch builds its Change from the same copied state, so the state update is
        // identical in each case and only the attached effect differs.
        return when (wishlistLoadingData) {
            is Failure -> delegate.asChange(state)
            is Loading -> delegate.asChange(state)
            // Screen only closes when a listing was preselected to be added to the new wishlist
            is Success -> if (delegate.preselectedListingToAdd != null) {
                delegate.withEffects(state, Effect.CloseScreenClicked)
            } else {
                delegate.asChange(state)
            }
        }
    }
}
