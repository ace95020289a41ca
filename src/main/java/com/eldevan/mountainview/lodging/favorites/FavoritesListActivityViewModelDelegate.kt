/*
 * Runs the favorites screen's tab logic: each tab callback enqueues a new InnerState with an
 * effect, and mapState turns that state into the view State. Homes requires a logged-in user.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.homes.stays.experiment.views.model.StaysWishlistTabs
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.user.UserManager

class FavoritesListActivityViewModelDelegate(
    val userManager: UserManager,
) : BaseMviDelegate<FavoritesListActivityViewModelDelegate.InnerState, FavoritesListActivityView.State, FavoritesListActivityView.Effect>() {

    /**
     * Begins with no tab marked active, yet still emits the hotels effect, so hotels favorites are
     * shown first.
     */
    override val initialChange: Change<InnerState, FavoritesListActivityView.Effect> =
        InnerState().withEffects(FavoritesListActivityView.Effect.DisplayHotelsFavoritesClicked)

    /**
     * The callbacks are val properties, so each mapped State carries the same instances.
     */
    override fun mapState(innerState: InnerState): FavoritesListActivityView.State =
        FavoritesListActivityView.State(
            activeTab = innerState.activeTab,
            onHotelsTabSelected = onHotelsTabSelected,
            onHomesTabSelected = onHomesTabSelected,
        )

    data class InnerState(val activeTab: StaysWishlistTabs.TabId? = null)

    val onHotelsTabSelected = {
        enqueue {
            InnerState(activeTab = StaysWishlistTabs.TabId.Hotels)
                .withEffects(FavoritesListActivityView.Effect.DisplayHotelsFavoritesClicked)
        }
    }

    val onHomesTabSelected = {
        enqueue {
            if (userManager.currentUser.isLoggedIn()) {
                InnerState(activeTab = StaysWishlistTabs.TabId.Homes)
                    .withEffects(FavoritesListActivityView.Effect.DisplayHomesWishlistsClicked)
            } else {
                // Signed-out users stay on the hotels tab, and the sign-in effect is emitted
                // instead of showing homes wishlists.
                InnerState(activeTab = StaysWishlistTabs.TabId.Hotels)
                    .withEffects(FavoritesListActivityView.Effect.OpenSignIn)
            }
        }
    }
}
