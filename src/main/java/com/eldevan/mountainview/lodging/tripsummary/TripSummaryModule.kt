/*
 * Koin definitions that build the trip summary screen's view model, coordinator, navigator and
 * tracker. The view model comes from the hosting activity's ViewModelProvider, so repeated lookups
 * return the instance already stored for that activity. The other three are created inside the
 * trip summary scope, where the coordinator receives the navigator with the caller's parameters
 * passed along.
 */
package com.eldevan.mountainview.lodging.tripsummary

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.lodging.trip.guests.reservationIdQualifier
import com.eldevan.mountainview.lodging.trip.summary.TripSummaryCoordinator
import com.eldevan.mountainview.lodging.trip.summary.TripSummaryTracker
import com.eldevan.mountainview.lodging.trip.summary.TripSummaryTrackerImpl
import com.eldevan.mountainview.lodging.trip.summary.TripSummaryViewModel
import com.eldevan.mountainview.lodging.trip.summary.TripSummaryViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.tracking.MixpanelTracker
import org.koin.dsl.module

val tripSummaryModule = module {

    factory<TripSummaryViewModel> {
        // The first definition parameter is the hosting activity
        val activity: TripSummaryActivity = it[0]

        // The anonymous factory's create runs only when the activity's store has no instance yet;
        // it then wraps the reservation and Gson in a delegate, then an MVI model, then ViewModel.
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                val reservation =
                    get<LodgingReservation>(qualifier = reservationIdQualifier)
                val gson = get<Gson> { it }
                val delegate = TripSummaryViewModelDelegate(reservation = reservation, gson = gson)
                val model = BaseMviViewModel(delegate)
                return ViewModel(model) as T
            }

        }).get(ViewModel::class.java)
    }
    scope(LodgingScopes.tripSummary) {
        factory<TripSummaryCoordinator> {
            // Forwarding the parameters with { it } lets the navigator receive the activity the
            // caller supplied.
            TripSummaryCoordinatorImpl(
                get<TripSummaryNavigator> { it },
                get<RemoteUiLinkNavigator> { it }
            )
        }
        // Callers must pass an AppCompatActivity as the first parameter; id is this scope's id.
        factory<TripSummaryNavigator> { (activity: AppCompatActivity) ->
            TripSummaryNavigator(activity, id)
        }
        factory<TripSummaryTracker> {
            TripSummaryTrackerImpl(
                get<MixpanelTracker>()
            )
        }
    }
}
