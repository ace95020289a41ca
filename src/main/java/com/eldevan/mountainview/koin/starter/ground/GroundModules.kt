/*
 * Gathers the ground-transport Koin modules (rentals, drivers, time-age, autocomplete, tracking
 * and search) into one KoinApplication extension block. A starter registers all of them at once by
 * applying this block inside its Koin setup, and nothing is loaded until that happens.
 */
package com.eldevan.mountainview.koin.starter.ground

import com.eldevan.mountainview.ground.groundTrackingModule
import com.eldevan.mountainview.ground.autocomplete.groundAutocompleteModule
import com.eldevan.mountainview.ground.driver.driverModule
import com.eldevan.mountainview.ground.driver.details.addDriverDetailsActivityModule
import com.eldevan.mountainview.ground.driver.loader.driverScreenHostModule
import com.eldevan.mountainview.ground.driver.select.selectDriverModule
import com.eldevan.mountainview.ground.rental.carGroundRentalFragmentModule
import com.eldevan.mountainview.ground.rental.groundRentalModule
import com.eldevan.mountainview.ground.search.groundSearchModule
import com.eldevan.mountainview.ground.timeAge.groundTimeAgeModule

import org.koin.core.KoinApplication

/**
 * The modules are passed as one list. The list is rebuilt each time the block runs, but it holds
 * the same top-level module instances every time.
 */
val groundModules: KoinApplication.() -> Unit = {
    modules(listOf(
        groundRentalModule,
        carGroundRentalFragmentModule,
        driverModule,
        driverScreenHostModule,
        selectDriverModule,
        addDriverDetailsActivityModule,
        groundTimeAgeModule,
        groundAutocompleteModule,
        groundTrackingModule,
        groundSearchModule,
    ))
}
