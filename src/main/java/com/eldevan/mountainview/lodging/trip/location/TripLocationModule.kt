package com.eldevan.mountainview.lodging.trip.location

import org.koin.dsl.module

val tripLocationModule = module {
    // Built directly through the factory, so Koin returns a new instance on each injection.
    factory<TripLocationViewModel> {
        TripLocationViewModelFactory(this).create(ViewModel::class.java)
    }
}
