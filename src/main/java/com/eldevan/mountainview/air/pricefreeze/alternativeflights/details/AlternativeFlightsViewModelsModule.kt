/*
 * Koin module that registers the three screen view models as factory definitions. Each lookup goes
 * through the given activity's ViewModelProvider, so the returned instance is owned by that
 * activity's store rather than being new on every call.
 */
package com.eldevan.mountainview.air.pricefreeze.alternativeflights.details

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.alternativeflights.bookoriginal.AlternativeFlightsBookOriginalViewModel
import com.eldevan.air.pricefreeze.alternativeflights.details.AlternativeFlightsDetailsViewModel
import com.eldevan.air.pricefreeze.alternativeflights.details.FlightsDetailsWithSegmentsViewModel
import com.eldevan.air.pricefreeze.alternativeflights.details.FullFlightWithSegmentsDetailsActivity
import org.koin.core.module.Module
import org.koin.dsl.module

@Suppress("UNUSED")
val alternativeFlightsDetailsActivityModule: Module = module {
    // Reuses the definition class, which also passes the activity's creation extras to the
    // provider.
    factory<AlternativeFlightsDetailsViewModel>(definition = AlternativeFlightsDetailsViewModelDefinition())

    // Parameters must start with a FullFlightWithSegmentsDetailsActivity, because the factory also
    // reads the trip to display from it.
    factory<FlightsDetailsWithSegmentsViewModel> { (activity: FullFlightWithSegmentsDetailsActivity) ->
        ViewModelProvider(activity, SegmentsDetailsViewModelFactory(this, activity))
            .get(androidx.lifecycle.ViewModel::class) as FlightsDetailsWithSegmentsViewModel
    }

    // Accepts any AppCompatActivity, and its factory gets only the scope.
    factory<AlternativeFlightsBookOriginalViewModel> { (activity: AppCompatActivity) ->
        ViewModelProvider(activity, AlternativeFlightsBookOriginalViewModelFactory(this))
            .get(androidx.lifecycle.ViewModel::class) as AlternativeFlightsBookOriginalViewModel
    }
}
