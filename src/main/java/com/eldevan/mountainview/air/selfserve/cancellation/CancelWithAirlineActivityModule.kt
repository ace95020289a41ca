package com.eldevan.mountainview.air.selfserve.cancellation

import com.eldevan.selfserve.contactairline.ContactAirlineViewModel

import org.koin.dsl.module

/**
 * Module for Cancel Via Airline activity
 */
val contactAirlineActivityModule = module {
    // factory: each injection builds a new view model through the factory's get().
    factory<ContactAirlineViewModel> {
        ContactAirlineViewModelFactory(
            updateProfileUseCase = get(),
            loadContactAirlineUseCase = get(),
            loader = get()
        ).get()
    }
}
