package com.eldevan.mountainview.lodging.trip.policies

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.dsl.module

val tripSummaryPoliciesModule = module {
    // Kept in the owner's ViewModelStore, so one instance survives a configuration change and is
    // cleared with its owner.
    factory<TripSummaryPoliciesViewModel> { (owner: ViewModelStoreOwner) ->
        ViewModelProvider(owner, TripSummaryPoliciesViewModelFactory(this))
            .get(ViewModel::class.java)
    }
}
