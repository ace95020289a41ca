/*
 * Supplies the concrete wishlist-list fragment. It resolves its view model and coordinator lazily
 * from the scope named by its context id, passing the activity and the fragment as injection
 * parameters.
 */
package com.eldevan.mountainview.homes.wishlist.list

import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistViewModel
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped

class HomesWishlistListFragment : BaseHomesWishlistListFragment() {
    override val viewModel: HomesWishlistViewModel by unsafeInjectScoped(
        HomesWishlistViewModel::class.java,
        lazy {
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${HomesWishlistListFragment::class.java.name}")
        },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )
    override val coordinator: HomesWishlistListCoordinator by unsafeInjectScoped(
        HomesWishlistListCoordinator::class.java,
        lazy {
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${HomesWishlistListFragment::class.java.name}")
        },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )

    /**
     * When there are no arguments the toolbar is shown. When arguments exist but lack the key,
     * getBoolean returns false and the toolbar is hidden.
     */
    override val showToolbar: Boolean get() = arguments?.getBoolean("show_toolbar_key") ?: true
}
