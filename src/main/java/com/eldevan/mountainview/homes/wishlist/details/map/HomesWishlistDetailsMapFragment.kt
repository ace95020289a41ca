/*
 * Supplies the concrete view model and coordinator that the base map fragment declares, each
 * resolved through scoped injection. Both are property delegates that take the context id,
 * activity and fragment through lazy values. So the fragment must be attached and have a context
 * id before either member is read.
 */
package com.eldevan.mountainview.homes.wishlist.details.map

import com.eldevan.mountainview.homes.wishlist.details.map.views.BaseHomesWishlistDetailsMapFragment
import com.eldevan.mountainview.homes.wishlist.details.map.views.HomesWishlistDetailsMapCoordinator
import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapViewModel
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped

class HomesWishlistDetailsMapFragment : BaseHomesWishlistDetailsMapFragment() {

    // Scoped by the context id, the hosting activity and this fragment
    override val viewModel: HomesWishlistDetailsMapViewModel by unsafeInjectScoped(
        HomesWishlistDetailsMapViewModel::class.java,
        lazy {
            // Runs only when the view model is first resolved; a missing context id fails there,
            // naming this fragment class in the message.
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${HomesWishlistDetailsMapFragment::class.java}")
        },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )

    /**
     * Takes the same context id, activity and fragment as the view model, and fails the same way
     * without a context id.
     */
    override val coordinator: HomesWishlistDetailsMapCoordinator by unsafeInjectScoped(
        HomesWishlistDetailsMapCoordinator::class.java,
        lazy {
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${HomesWishlistDetailsMapFragment::class.java}")
        },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )
}
