package com.eldevan.mountainview.multipax

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.koin.AirScopes
import org.koin.dsl.module

val multiPaxEditTravelersActivityKoinModule = module {
    // The activity opens in the flight search scope (its contextId); there is one view model per activity.
    scope(AirScopes.searchFlights) {
        factory<MultipaxEditTravelersViewModel> {
            ViewModelProvider(it.get<FragmentActivity>(0), ViewModelFactory(MultipaxEditTravelersViewModelDelegate(get()))).get(ViewModel::class.java)
        }
    }
}
