/*
 * Turns one result of a wishlist removal into a state change. A Failure sets loadingState to ERROR
 * and a Loading sets it to LOADING, each with no effect. A Success sends the WishlistRemoved
 * effect through the delegate's withEffects.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel

import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.homes.wishlist.settings.model.HomesWishlistUpdateError
import com.eldevan.mountainview.mvi.base.Change

class RemoveWishlistResultChange(
    private val wishlistUpdate: LoadableData<Unit, Unit, HomesWishlistUpdateError>,
    private val delegate: HomesWishlistSettingsViewModelDelegate,
): (HomesWishlistSettingsViewModelDelegate.InnerState) -> Change<HomesWishlistSettingsViewModelDelegate.InnerState, HomesWishlistSettingsView.Effect> {
    override fun invoke(innerState: HomesWishlistSettingsViewModelDelegate.InnerState): Change<HomesWishlistSettingsViewModelDelegate.InnerState, HomesWishlistSettingsView.Effect> {
        // The when is the return value, so Kotlin requires it to be exhaustive over these three
        // result types.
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
                // Unlike the other branches, success leaves loadingState as it was; for example, a
                // state at LOADING stays LOADING while WishlistRemoved is sent.
                delegate.withEffects(
                        innerState,
                        HomesWishlistSettingsView.Effect.WishlistRemoved
                )
            }
        }
    }
}
