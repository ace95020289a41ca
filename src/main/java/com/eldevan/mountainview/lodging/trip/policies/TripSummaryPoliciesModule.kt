package com.eldevan.mountainview.lodging.trip.policies

import org.koin.dsl.module

val tripSummaryPoliciesModule = module {
    // A factory, so each resolution builds a new view model from this scope.
    factory<TripSummaryPoliciesViewModel> {
        TripSummaryPoliciesViewModelFactory(this)
            .create(ViewModel::class.java)
    }
}
