/*
 * Concrete wishlist details fragment that resolves its view model and coordinator through
 * unsafeInjectScoped, keyed by its context id, with the activity and the fragment itself passed as
 * further lazy arguments.
 */
package com.eldevan.mountainview.homes.wishlist.details

import com.eldevan.mountainview.homes.wishlist.details.views.BaseHomesWishlistDetailsFragment
import com.eldevan.mountainview.homes.wishlist.details.views.HomesWishlistDetailsCoordinator
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModel
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped

class HomesWishlistDetailsFragment : BaseHomesWishlistDetailsFragment() {
    // ** DI **
    override val viewModel: HomesWishlistDetailsViewModel by unsafeInjectScoped(
        HomesWishlistDetailsViewModel::class.java,
        lazy {
            // Throws IllegalStateException when getContextId returns null;
            // HomesWishlistDetailsActivity puts a context id into the arguments of the fragment it
            // creates.
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${HomesWishlistDetailsFragment::class.java.simpleName}")
        },
        lazy { requireActivity() },
        lazy { this },
        null,
        null,
    )
    /**
     * Resolved with the same arguments as the view model, differing only in the requested class.
     */
    override val coordinator: HomesWishlistDetailsCoordinator by unsafeInjectScoped(
        HomesWishlistDetailsCoordinator::class.java,
        lazy {
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${HomesWishlistDetailsFragment::class.java.simpleName}")
        },
        lazy { requireActivity() },
        lazy { this },
        null,
        null,
    )
}
