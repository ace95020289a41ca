package com.eldevan.mountainview.air.protection.offers.postbooking

import com.eldevan.air.protection.offers.PostBookingTakeoverOffersTrackingManager
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every binding is a factory, so each lookup builds a new instance from the parameters passed to
 * that lookup.
 */
val postBookingTakeoverModule: Module = module {
    factory<PostBookingTakeoverNavigator> { PostBookingTakeoverNavigatorDefinition(this, it) }
    factory { PostBookingTakeoverCoordinatorDefinition(this, it) }
    factory { PostBookingTakeoverViewModelDefinition(this, it) }
    factory { PostBookingOfferTrackerDefinition(this, it) }
    factory<PostBookingTakeoverOffersTrackingManager> { PostBookingTakeoverOffersTrackingManagerDefinition(this, it) }
}
