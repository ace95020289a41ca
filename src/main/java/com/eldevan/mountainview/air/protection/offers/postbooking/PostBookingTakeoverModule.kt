package com.eldevan.mountainview.air.protection.offers.postbooking

import com.eldevan.air.protection.offers.PostBookingTakeoverOffersTrackingManager
import com.eldevan.air.protection.offers.takeover.postbooking.OneSwipeTakeoverViewModel
import com.eldevan.air.protection.offers.takeover.postbooking.PostBookingOfferTracker
import com.eldevan.air.protection.offers.takeover.postbooking.PostBookingTakeoverCoordinator
import com.eldevan.mountainview.koin.Scopes
import org.koin.core.module.Module
import org.koin.dsl.module

val postBookingTakeoverModule: Module = module {
    // Every binding here is a factory inside the takeoverData scope, so each lookup builds a new
    // instance from that scope's dependencies.
    scope(Scopes.takeoverData) {
        factory<PostBookingTakeoverNavigator> { PostBookingTakeoverNavigatorFactory(get()) }
        factory<PostBookingTakeoverCoordinator> { PostBookingTakeoverCoordinatorFactory(get(), get(), get(), get()) }
        factory<OneSwipeTakeoverViewModel> { OneSwipeTakeoverViewModelFactory(get(), get()) }
        // getAll() hands the tracker every instance bound to the requested type, not just one.
        factory<PostBookingOfferTracker> { PostBookingOfferTrackerFactory(get(), getAll()) }
        factory<PostBookingTakeoverOffersTrackingManager> { PostBookingTakeoverOffersTrackingManagerImpl(get(), get()) }
    }
}
