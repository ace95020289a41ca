/*
 * Registers a Koin factory that takes a FragmentActivity and returns the ViewModel kept in that
 * activity's store. It builds that ViewModel from the location picker coordinator's list manager,
 * selected dates and guest count, plus the provider's current location.
 */
package com.eldevan.mountainview.lodging.onboarding.recommendations.load.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.mountainview.lodging.search.LodgingLocationProvider
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val loadRecommendationsModule = module {

    factory<LoadRecommendationsViewModel> { (activity: FragmentActivity) ->
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // These lookups run only when the activity's store holds no ViewModel yet. Later
                // calls reuse the location and dates read the first time.
                val locationPickerCoordinator = get<LocationPickerCoordinator>() { parametersOf(activity) }
                val locationProvider = get<LodgingLocationProvider>() { parametersOf(activity) }
                return ViewModel(
                    locationPickerCoordinator.lodgingListManager,
                    locationProvider.getLocation(),
                    locationPickerCoordinator.selectedDates,
                    locationPickerCoordinator.guestCount
                ) as T
            }
        }).get(ViewModel::class.java)
    }
}
