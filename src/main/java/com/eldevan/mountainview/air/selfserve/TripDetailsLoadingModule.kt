/*
 * Registers a Koin factory that takes a TripDetailLoadingFragment and returns a DetailsViewModel
 * scoped to it, built from the fragment's itinerary id.
 */
package com.eldevan.mountainview.air.selfserve

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val tripDetailsLoadingModule = module {
    factory<TripDetailLoadingViewModel> { (fragment: TripDetailLoadingFragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                // Missing arguments or a missing key give an empty id, not null.
                val itineraryId = fragment.arguments?.getString("ItineraryKey") ?: ""
                return DetailsViewModel(
                        BaseMviViewModel(ViewModelDelegate(itineraryId))
                ) as T
            }
        }).get(DetailsViewModel::class.java)
    }
}
