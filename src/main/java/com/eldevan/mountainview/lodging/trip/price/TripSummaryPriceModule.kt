/*
 * Registers a Koin factory that takes the hosting activity as a parameter and returns that
 * activity's ViewModel from ViewModelProvider. Repeated lookups for the same activity therefore
 * get the cached instance.
 */
package com.eldevan.mountainview.lodging.trip.price

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.lodging.trip.guests.reservationIdQualifier
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val tripSummaryPriceModule = module {
    factory<TripSummaryPriceViewModel> { (activity: HopperCoreActivity) ->
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // This runs only when the provider must build a new instance, so the reservation
                // is resolved once per cached ViewModel.
                val reservation = get<LodgingReservation>(reservationIdQualifier)
                @Suppress("UNCHECKED_CAST")
                return ViewModel(BaseMviViewModel(TripSummaryPriceViewModelDelegate(reservation))) as T
            }
        })[ViewModel::class.java]
    }
}
