/*
 * Opens wishlists through HomesStaysWishlistNavigator with only the container and a fixed
 * add-listing source, leaving every other argument at its default, and starts SSO login using the
 * navigator's activity.
 */
package com.eldevan.mountainview.homes.stays.experiment.views.wishlist

import com.eldevan.sso_views.SSOCoordinator

class HomesStaysWishlistCoordinatorImpl(
    private val navigator: HomesStaysWishlistNavigator
) : HomesStaysWishlistCoordinator {

    override fun displayWishlists(containerId: Int) {
        navigator.openWishlistFragment(
            containerId,
            "LodgingFavorites"
        )
    }

    override fun openSignIn() {
        navigator.ssoCoordinator.login(navigator.activity, SSOCoordinator.Source.Homes)
    }
}
