/*
 * Turns one result of a wishlist update into a state change. A Failure sets loadingState to ERROR
 * and a Loading sets it to LOADING, each with no effect. A Success moves it to CONTENT and also
 * sends CloseClicked through the delegate's withEffects.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel

import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.homes.wishlist.settings.model.HomesWishlistUpdateError
import com.eldevan.mountainview.mvi.base.Change

class UpdateWishlistResultChange(
    private val wishlistUpdate: LoadableData<Unit, Unit, HomesWishlistUpdateError>,
    private val delegate: HomesWishlistSettingsViewModelDelegate,
): (HomesWishlistSettingsViewModelDelegate.InnerState) -> Change<HomesWishlistSettingsViewModelDelegate.InnerState, HomesWishlistSettingsView.Effect> {
    override fun invoke(innerState: HomesWishlistSettingsViewModelDelegate.InnerState): Change<HomesWishlistSettingsViewModelDelegate.InnerState, HomesWishlistSettingsView.Effect> {
        // The when is the return value, so Kotlin makes it exhaustive over Failure, Loading and
        // Success.
        return when (wishlistUpdate) {
            is Failure -> {
                delegate.asChange(innerState.copy(
                        loadingState = HomesWishlistSettingsViewModelDelegate.LoadingState.ERROR
                ))
            }
            is Loading -> {
                delegate.asChange(innerState.copy(
                        loadingState = HomesWishlistSettingsViewModelDelegate.LoadingState.LOADING
                ))
            }
            is Success -> {
                // Unlike removal success, this branch also resets loadingState. For example, a
                // state at LOADING becomes CONTENT in the same change that carries the close
                // effect.
                delegate.withEffects(
                        innerState.copy(
                                loadingState = HomesWishlistSettingsViewModelDelegate.LoadingState.CONTENT
                        ),
                        HomesWishlistSettingsView.Effect.CloseClicked
                )
            }
        }
    }
}
