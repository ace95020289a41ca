/*
 * A function over one captured receiver, with classId choosing among five jobs: changing the
 * loader's state, starting the abort of a trip cancellation, passing a user to the SiftManager,
 * reporting a permission state to a hotels-search callback, or wrapping map refinements in another
 * function object. Each branch casts arg0 and the argument to the types it needs.
 */
package com.eldevan.common.loader

import com.eldevan.air.cancel.TripCancelViewModelDelegate
import com.eldevan.air.cancel.TripCancelViewModelDelegateLambda8
import com.eldevan.air.search.flights.filter.FlightFiltersViewModelDelegateLambda1
import com.eldevan.common.fraud.sift.SiftManager
import com.eldevan.common.user.api.User
import com.eldevan.mountainview.fraud.FraudServiceInitializer
import com.eldevan.mountainview.lodging.search.viewmodel.HotelsSearchView
import com.eldevan.mountainview.lodging.search.viewmodel.PermissionState
import com.eldevan.mountainview.search.list.map.views.map.viewmodel.MapViewModelDelegate
import com.eldevan.utils.Option

import io.reactivex.Maybe

class LoaderViewModelDelegateLambda8(val arg0: Any?, val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (classId) {
            0 -> LoaderViewModelDelegate.changeState(arg0 as LoaderViewModelDelegate, it as LoaderViewModelDelegate.InnerState)
            1 -> (arg0 as TripCancelViewModelDelegate).let { receiver: TripCancelViewModelDelegate ->
                val state = it as TripCancelViewModelDelegate.InnerState
                val loaded = state as? TripCancelViewModelDelegate.InnerState.Loaded
                if (loaded != null) {
                    // onErrorComplete swallows any abort error, so
                    // TripCancelViewModelDelegateLambda8 is emitted whether the abort succeeds or
                    // fails. The Maybe is only enqueued here, while the returned change moves the
                    // Loaded state to Aborting at once.
                    val maybe = receiver.tripCancelManager.abortCancellation(receiver.itineraryId)
                        .onErrorComplete()
                        .andThen(Maybe.just(TripCancelViewModelDelegateLambda8(receiver, 0)))
                    receiver.enqueue(maybe)
                    receiver.asChange(loaded.copy(processingState = TripCancelViewModelDelegate.ProcessingState.Aborting))
                } else {
                    // Any state other than Loaded yields null, and nothing is enqueued.
                    null
                }
            }
            2 -> (arg0 as FraudServiceInitializer).let { receiver: FraudServiceInitializer ->
                val user = it as User
                val siftManager: SiftManager = receiver.siftManager
                siftManager.setSiftUserId(user)
                Unit
            }
            3 -> (arg0 as PermissionState).let { receiver: PermissionState ->
                val state = it as HotelsSearchView.State
                state.onLocationPermissionChanged.invoke(receiver)
                Unit
            }
            else -> (arg0 as MapViewModelDelegate).let { receiver: MapViewModelDelegate ->
                val refinements = it as Option<*>
                // This returns a new function object over the receiver and the refinements and
                // does not run it here.
                FlightFiltersViewModelDelegateLambda1(1, receiver, refinements)
            }
        }
    }
}
