/*
 * Koin definitions for the wishlist settings screen: a delegate, a view model held by the
 * activity, a tracker and a coordinator. Every definition is a factory and passes its own
 * parameters on to what it resolves, so callers must supply them. The delegate reads both the
 * activity and the parameters provider from index 0, so that one parameter must be usable as both
 * types.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsNavigator
import com.eldevan.mountainview.homes.wishlist.details.WishlistDetailsParametersProvider
import com.eldevan.mountainview.homes.wishlist.settings.HomesWishlistSettingsCoordinatorImpl
import com.eldevan.mountainview.homes.wishlist.settings.HomesWishlistSettingsManager
import com.eldevan.mountainview.homes.wishlist.settings.HomesWishlistSettingsTrackerImpl
import com.eldevan.mountainview.homes.wishlist.settings.views.HomesWishlistSettingsCoordinator
import com.eldevan.mountainview.homes.wishlist.settings.views.HomesWishlistSettingsTracker
import com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel.HomesWishlistSettingsViewModel
import com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel.HomesWishlistSettingsViewModelDelegate
import org.koin.core.module.Module
import org.koin.dsl.module

internal val homesWishlistSettingsViewModule: Module = module {
    // A new delegate is built on each resolve. The wishlist name comes from the activity's intent.
    factory<HomesWishlistSettingsViewModelDelegate> {
        // If the intent has no extras or no name entry, the name falls back to an empty string.
        HomesWishlistSettingsViewModelDelegate(
            wishlistId = it.get<WishlistDetailsParametersProvider>(0).wishlistId,
            wishlistName = it.get<AppCompatActivity>(0).intent.extras?.getString("wishlist-name-key") ?: "",
            wishlistSettingsManager = get<HomesWishlistSettingsManager>(),
        )
    }
    factory<HomesWishlistSettingsViewModel> {
        // ViewModelProvider returns the view model already stored for this activity, if one
        // exists, and only then calls the factory and builds a new delegate.
        ViewModelProvider(
            it.get<AppCompatActivity>(0),
            HomesWishlistSettingsViewModelFactory(delegate = get<HomesWishlistSettingsViewModelDelegate> { it })
        ).get(HomesWishlistSettingsViewModelImpl::class.java)
    }
    factory<HomesWishlistSettingsTracker> {
        HomesWishlistSettingsTrackerImpl(
            baseTracker = get<BaseHomesTracker> { it },
        )
    }
    factory<HomesWishlistSettingsCoordinator> {
        HomesWishlistSettingsCoordinatorImpl(
            detailsNavigator = get<HomesWishlistDetailsNavigator> { it },
        )
    }
}
