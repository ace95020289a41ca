/*
 * Bundles the trip summary module with its guests, price, policies and location modules into one
 * lambda applied to a KoinApplication.
 */
package com.eldevan.mountainview.koin.starter.lodging

import com.eldevan.mountainview.lodging.trip.guests.tripSummaryGuestsModule
import com.eldevan.mountainview.lodging.trip.location.tripLocationModule
import com.eldevan.mountainview.lodging.trip.policies.tripSummaryPoliciesModule
import com.eldevan.mountainview.lodging.trip.price.tripSummaryPriceModule
import com.eldevan.mountainview.lodging.tripsummary.tripSummaryModule
import org.koin.core.KoinApplication

/**
 * All five load in one modules() call when this lambda runs.
 */
val tripSummaryModules: KoinApplication.() -> Unit = {
    modules(listOf(
        tripSummaryModule,
        tripSummaryGuestsModule,
        tripSummaryPriceModule,
        tripSummaryPoliciesModule,
        tripLocationModule,
    ))
}
