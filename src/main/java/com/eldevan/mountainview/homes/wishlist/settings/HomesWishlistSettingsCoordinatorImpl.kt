/*
 * Handles the settings screen's wishlist-removed callback by finishing the activity held by the
 * details navigator.
 */
package com.eldevan.mountainview.homes.wishlist.settings

import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsNavigator
import com.eldevan.mountainview.homes.wishlist.settings.views.HomesWishlistSettingsCoordinator

internal class HomesWishlistSettingsCoordinatorImpl(
    private val detailsNavigator: HomesWishlistDetailsNavigator
) : HomesWishlistSettingsCoordinator {
    override fun onWishlistRemoved() {
        // Ends the whole host activity rather than only dismissing the settings dialog.
        detailsNavigator.activity.finish()
    }
}
