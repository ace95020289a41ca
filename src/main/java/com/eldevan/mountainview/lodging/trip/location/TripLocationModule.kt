package com.eldevan.mountainview.lodging.trip.location

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.dsl.module

val tripLocationModule = module {
    // Kept in the owner's ViewModelStore, so one instance survives a configuration change and is
    // cleared with its owner.
    factory<TripLocationViewModel> { (owner: ViewModelStoreOwner) ->
        ViewModelProvider(owner, TripLocationViewModelFactory(this)).get(ViewModel::class.java)
    }
}
