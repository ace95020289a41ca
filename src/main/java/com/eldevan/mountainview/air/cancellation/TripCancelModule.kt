/*
 * Koin module for trip cancellation that binds its view models, trackers and context objects. Each
 * view model comes from a ViewModelProvider scoped to the passed activity, whose store keeps one
 * instance per view model class. Trackers and the context manager are rebuilt on every request,
 * but the context provider is shared.
 */
package com.eldevan.mountainview.air.cancellation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.cancel.TripCancelContextManager
import com.eldevan.air.cancel.TripCancelContextManagerImpl
import com.eldevan.air.cancel.TripCancelContextProvider
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.selfserve.TripCancelContextProviderImpl
import com.eldevan.mountainview.air.selfserve.TripCancelTracker
import com.eldevan.mountainview.air.selfserve.TripCancelTrackerImpl
import com.eldevan.mountainview.air.selfserve.getItineraryId
import org.koin.core.module.Module
import org.koin.dsl.module

val tripCancelModule: Module = module {
    factory { (activity: AppCompatActivity, expectedItineraryId: String) ->
        val factory = CancellationFailureViewModel.Factory(itineraryId = expectedItineraryId)
        ViewModelProvider(activity, factory).get(CancellationFailureViewModel::class.java)
    }
    factory { (activity: AppCompatActivity, expectedItineraryId: String) ->
        val factory = CancellationSuccessViewModel.Factory(id = expectedItineraryId)
        ViewModelProvider(activity, factory).get(CancellationSuccessViewModel::class.java)
    }
    factory { (activity: AppCompatActivity, fragment: CancelledPreviouslyFragment) ->
        val factory = CancelledPreviouslyViewModel.Factory(itineraryId = fragment.itineraryId)
        ViewModelProvider(activity, factory).get(CancelledPreviouslyViewModel::class.java)
    }


    // get { it } passes this definition's parameters on unchanged when resolving the inner
    // tracker.
    factory<CancellationResultTracker> { CancellationResultTrackerImpl(tracker = get { it }) }

    factory<TripCancelContextManager> {
        TripCancelContextManagerImpl(tripCancelContext = get())
    }

    factory<TripCancelTracker> {
        // Parameters are destructured by position, so callers must pass the activity first and the
        // flow second.
        val (activity: AppCompatActivity, flow: String) = it
        TripCancelTrackerImpl(
            screenName = flow,
            itinerary = getItinerary(activity.getItineraryId().value),
            tracker = get { it }
        )
    }

    // single keeps one provider, so every consumer sees the same trip cancel context.
    single<TripCancelContextProvider> { TripCancelContextProviderImpl() }
}
