/*
 * Koin module that provides the ground rental view model and tracker for the car rental fragment.
 * The view model is obtained through a ViewModelProvider keyed on the activity, so fragments in
 * that activity share one instance. The tracker is bound to GroundRentalTracker and built for the
 * itinerary found under the same qualified id.
 */
package com.eldevan.mountainview.ground.rental

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.models.Itinerary
import com.eldevan.ground.rental.GroundRentalManager
import com.eldevan.ground.rental.GroundRentalViewModel
import com.eldevan.ground.rental.GroundRentalViewModelDelegate
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.getItinerary
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module

val carGroundRentalFragmentModule = module {
    factory<GroundRentalViewModel> {
        (activity: AppCompatActivity, fragment: Fragment) ->
        ViewModelProvider(activity, object : ViewModelProvider.Factory, KoinComponent {
            override fun <T : androidx.lifecycle.ViewModel?> create(modelClass: Class<T>): T {
                val logger = get<Logger> { parametersOf(fragment) }
                val itineraryId = get<Itinerary.Id>(itineraryIdQualifier)
                val rentalManager = get<GroundRentalManager>()

                val delegate = GroundRentalViewModelDelegate(
                    logger,
                    itineraryId,
                    rentalManager
                )

                // The cast holds only because the provider is asked for ViewModel::class.java, the
                // type built here.
                @Suppress("UNCHECKED_CAST")
                return ViewModel(delegate) as T
            }
        })[ViewModel::class.java]
    }
    factory {
        val id = get<Itinerary.Id>(itineraryIdQualifier)
        GroundRentalTrackerImpl(
            tracker = get(),
            itinerary = getItinerary(id.value)
        )
    } bind GroundRentalTracker::class
}
