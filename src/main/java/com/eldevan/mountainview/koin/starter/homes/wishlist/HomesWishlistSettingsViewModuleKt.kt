/*
 * Registers Koin factories for the wishlist settings screen: the view model delegate, the view
 * model, the tracker and the coordinator. Each resolution builds a new instance. The delegate
 * needs a WishlistDetailsParametersProvider as its first definition parameter.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.mountainview.homes.wishlist.details.WishlistDetailsParametersProvider
import com.eldevan.mountainview.homes.wishlist.settings.views.HomesWishlistSettingsCoordinator
import com.eldevan.mountainview.homes.wishlist.settings.views.HomesWishlistSettingsTracker
import com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel.HomesWishlistSettingsViewModel
import com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel.HomesWishlistSettingsViewModelDelegate
import org.koin.core.module.Module
import org.koin.dsl.module

val homesWishlistSettingsViewModule: Module = module {
    // Resolving this needs parametersOf with a WishlistDetailsParametersProvider at index 0. If
    // the first parameter is missing or has another type, the resolution fails.
    factory { parameters ->
        val wishlistDetailsParametersProvider: WishlistDetailsParametersProvider = parameters[0]
        // Only wishlistId is read from the provider. The manager is resolved from the container
        // without definition parameters.
        HomesWishlistSettingsViewModelDelegate(
            wishlistId = wishlistDetailsParametersProvider.wishlistId,
            homesWishlistSettingsManager = get(),
            // the tracker receives the same definition parameters
            homesWishlistSettingsTracker = get { parameters },
        )
    }
    // These three bind interfaces to implementations. Each resolves its constructor arguments from
    // the container and passes no definition parameters.
    factory<HomesWishlistSettingsViewModel> { HomesWishlistSettingsViewModelImpl(get()) }
    factory<HomesWishlistSettingsTracker> { HomesWishlistSettingsTrackerImpl(get()) }
    factory<HomesWishlistSettingsCoordinator> { HomesWishlistSettingsCoordinatorImpl(get(), get()) }
}
