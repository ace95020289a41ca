/*
 * Creates the location view model. It reads the reservation from the Koin scope under
 * reservationIdQualifier, then wraps a TripLocationViewModelDelegate in a BaseMviViewModel and
 * that in ViewModel.
 */
package com.eldevan.mountainview.lodging.trip.location

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.lodging.trip.guests.reservationIdQualifier
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.scope.Scope

class TripLocationViewModelFactory(private val scope: Scope) : ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        val reservation = scope.get<LodgingReservation>(qualifier = reservationIdQualifier)
        // modelClass is ignored, and the unchecked cast assumes the caller requests ViewModel, as
        // the module does.
        return ViewModel(
            BaseMviViewModel(
                delegate = TripLocationViewModelDelegate(
                    reservation = reservation
                )
            )
        ) as T
    }
}
