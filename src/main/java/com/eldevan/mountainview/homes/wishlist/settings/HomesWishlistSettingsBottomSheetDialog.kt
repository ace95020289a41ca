/*
 * Bottom sheet form of the wishlist settings screen, which supplies the view model and coordinator
 * that BaseHomesWishlistSettingsFragment needs. Both come from unsafeInjectScoped with the same
 * scope id, activity and fragment, and each of these is passed as a lazy value.
 */
package com.eldevan.mountainview.homes.wishlist.settings

import com.eldevan.mountainview.homes.wishlist.settings.views.BaseHomesWishlistSettingsFragment
import com.eldevan.mountainview.homes.wishlist.settings.views.HomesWishlistSettingsCoordinator
import com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel.HomesWishlistSettingsViewModel
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped

internal class HomesWishlistSettingsBottomSheetDialog : BaseHomesWishlistSettingsFragment() {

    override val viewModel: HomesWishlistSettingsViewModel by unsafeInjectScoped(
        clazz = HomesWishlistSettingsViewModel::class.java,
        scopeId = lazy {
            // Throws IllegalStateException, naming this class, when getContextId returns null;
            // because it sits in a lazy block, this runs only when unsafeInjectScoped reads
            // scopeId.
            getContextId() ?: error("Missing contextId for ${javaClass}")
        },
        activity = lazy { requireActivity() },
        fragment = lazy { this }
    )

    /**
     * Uses the same scope id, activity and fragment lambdas as viewModel, so both are requested
     * for one context.
     */
    override val coordinator: HomesWishlistSettingsCoordinator by unsafeInjectScoped(
        clazz = HomesWishlistSettingsCoordinator::class.java,
        scopeId = lazy {
            getContextId() ?: error("Missing contextId for ${javaClass}")
        },
        activity = lazy { requireActivity() },
        fragment = lazy { this }
    )
}
