/*
 * Builds the screen's view model for ViewModelProvider. It takes the reservation from the Koin
 * scope, wraps it in the delegate, then in a BaseMviViewModel, and finally in the Android
 * ViewModel wrapper.
 */
package com.eldevan.mountainview.lodging.trip.policies

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.lodging.trip.guests.reservationIdQualifier
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.scope.Scope

class TripSummaryPoliciesViewModelFactory(private val scope: Scope) : ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // Uses the reservationIdQualifier qualifier, so this fails unless the scope holds a
        // reservation under it.
        val reservation = scope.get<LodgingReservation>(reservationIdQualifier)

        val delegate = TripSummaryPoliciesViewModelDelegate(reservation)

        val viewModel = BaseMviViewModel<Any, ViewState, Nothing>(delegate)

        // The cast only holds when asked for ViewModel or a supertype; the module requests
        // ViewModel.
        @Suppress("UNCHECKED_CAST")
        return ViewModel(viewModel) as T
    }
}
