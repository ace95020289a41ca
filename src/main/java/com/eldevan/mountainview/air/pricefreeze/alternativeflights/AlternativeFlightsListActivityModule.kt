/*
 * Registers with Koin a factory for the flight-list view model, which takes the calling activity
 * as its parameter.
 */
package com.eldevan.mountainview.air.pricefreeze.alternativeflights

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.pricefreeze.alternativeflights.flightlist.AlternativeFlightListViewModel
import com.eldevan.air.pricefreeze.alternativeflights.flightlist.AlternativeFlightsInBoundFlightListActivity
import org.koin.core.module.Module
import org.koin.dsl.module

val alternativeFlightsListActivityModule: Module = module {
    factory<AlternativeFlightListViewModel> { (activity: AppCompatActivity) ->
        // The list activities pass no direction: it follows from which of the two asks.
        val sliceDirection = if (activity is AlternativeFlightsInBoundFlightListActivity) SliceDirection.Return else SliceDirection.Outbound
        // ViewModelProvider keeps the instance in this activity's store, so the factory runs only
        // when none exists yet; this is the Koin scope the factory reads its managers from.
        ViewModelProvider(activity, AlternativeFlightsListViewModelFactory(this, sliceDirection))
            .get(ViewModel::class.java)
    }
}
