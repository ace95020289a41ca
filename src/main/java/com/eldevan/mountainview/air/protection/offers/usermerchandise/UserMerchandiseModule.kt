package com.eldevan.mountainview.air.protection.offers.usermerchandise

import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseTracker
import org.koin.dsl.module

val userMerchandiseModule = module {
    // A factory, so each lookup builds a new tracker around the ForwardTrackingTracker resolved
    // for it.
    factory<UserMerchandiseTracker> {
        // The factory's parameters are passed on to the ForwardTrackingTracker lookup
        UserMerchandiseTrackerImpl(get { it })
    }
}
