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
    // instance from the parameters passed to that lookup and that scope's dependencies.
    scope(Scopes.takeoverData) {
        factory<PostBookingTakeoverNavigator> { PostBookingTakeoverNavigatorDefinition(this, it) }
        factory<PostBookingTakeoverCoordinator> { PostBookingTakeoverCoordinatorDefinition(this, it) }
        factory<OneSwipeTakeoverViewModel> { PostBookingTakeoverViewModelDefinition(this, it) }
        factory<PostBookingOfferTracker> { PostBookingOfferTrackerDefinition(this, it) }
        factory<PostBookingTakeoverOffersTrackingManager> { PostBookingTakeoverOffersTrackingManagerDefinition(this, it) }
    }
}
