/*
 * Registers a Koin factory that returns the trip details loading view model, scoped to the passed
 * fragment. On first request, it is built from a delegate keyed by the fragment's itinerary
 * argument.
 */
package com.eldevan.mountainview.air.selfserve

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get

import com.eldevan.mountainview.mvi.base.BaseMviViewModel

import org.koin.core.module.Module
import org.koin.dsl.module

val tripDetailsLoadingModule: Module = module {
    factory<TripDetailLoadingViewModel> { (fragment: TripDetailLoadingFragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A missing arguments bundle or key gives an empty key rather than an exception.
                val itineraryKey = fragment.arguments?.getString("ItineraryKey") ?: ""

                val delegate = ViewModelDelegate(itineraryKey)

                val viewModel = BaseMviViewModel(
                    delegate
                )

                return DetailsViewModel(viewModel) as T
            }
        }).get<DetailsViewModel>()
    }
}
