/*
 * A function over one captured value, with classId choosing among four jobs: updating the loader's
 * state, adding an effect that opens the trip details for the delegate's itinerary, turning a pair
 * of name and slider markers into a FiltersViewModelDelegateLambda12, or passing a
 * location-services flag to an effect's callback.
 */
package com.eldevan.common.loader

import com.eldevan.air.cancel.Effect
import com.eldevan.air.cancel.TripCancelViewModelDelegate
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FiltersViewModelDelegate
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FiltersViewModelDelegateLambda12
import com.eldevan.mountainview.lodging.impossiblyfast.filters.SelectedMarkers
import com.eldevan.mountainview.lodging.search.viewmodel.HotelsSearchView
import com.eldevan.mountainview.lodging.search.viewmodel.LocationServiceState

class LoaderViewModelDelegateLambda9(val arg0: Any?, val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (classId) {
            0 -> LoaderViewModelDelegate.updateState(arg0 as LoaderViewModelDelegate, it as LoaderViewModelDelegate.InnerState)
            1 -> (arg0 as TripCancelViewModelDelegate).let { receiver: TripCancelViewModelDelegate ->
                val state = it as TripCancelViewModelDelegate.InnerState
                receiver.withEffects(state, Effect.OpenTripDetails(receiver.itineraryId))
            }
            2 -> (arg0 as FiltersViewModelDelegate).let { receiver: FiltersViewModelDelegate ->
                val pair = it as Pair<*, *>
                // The pair must hold a String first and SliderMarkers second; any other contents
                // throw ClassCastException.
                val name: String = pair.first as String
                val sliderMarkers: SelectedMarkers.SliderMarkers = pair.second as SelectedMarkers.SliderMarkers
                FiltersViewModelDelegateLambda12(receiver, name, sliderMarkers)
            }
            else -> {
                val effect = arg0 as HotelsSearchView.Effect
                // true becomes LocationServiceState.Enabled and false becomes Disabled. arg0 must
                // be a ListenToLocationServicesStatus effect, not just any
                // HotelsSearchView.Effect.
                val enabled = it as Boolean
                (effect as HotelsSearchView.Effect.ListenToLocationServicesStatus).onLocationServiceStatusChange.invoke(
                        when (enabled) {
                            true -> LocationServiceState.Enabled
                            else -> LocationServiceState.Disabled
                        }
                )
                Unit
            }
        }
    }
}
