/*
 * Koin wiring for the guests screen. The factory takes the activity as a parameter and returns the
 * view model stored in that activity's ViewModelProvider. Repeated lookups on the same activity
 * therefore reuse the stored instance instead of building a new one.
 */
package com.eldevan.mountainview.lodging.trip.guests

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

val reservationIdQualifier = StringQualifier("reservationId")

val tripSummaryGuestsModule = module {
    factory<TripSummaryGuestsViewModel> { (activity: TripSummaryGuestsActivity) ->
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // Resolved inside create, so the reservation is fetched only when the provider has
                // no stored instance; the qualifier selects which LodgingReservation binding
                // applies.
                val reservation = get<LodgingReservation>(reservationIdQualifier)
                return ViewModel(
                        BaseMviViewModel(
                                delegate = TripSummaryGuestsViewModelDelegate(
                                        reservation = reservation
                                )
                        )
                ) as T
            }
        }
        )[ViewModel::class]
    }
}
