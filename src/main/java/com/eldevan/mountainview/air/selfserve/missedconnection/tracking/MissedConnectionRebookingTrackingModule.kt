package com.eldevan.mountainview.air.selfserve.missedconnection.tracking

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val missedConnectionRebookingTrackingModule: Module = module {

    // Built anew on every lookup; the caller must supply the value for create() as an injection
    // parameter.
    factory { get<RebookingTrackerFactory.Factory>().create(it.get()) } bind Trackers.Rebooking::class

}
