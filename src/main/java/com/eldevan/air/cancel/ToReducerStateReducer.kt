/*
 * Turns a cancellation option and booking details into the next state plus effects. Options the
 * user can cancel in the app produce a fresh Loaded state and a view-tracking effect. Cancelled,
 * ViaAirline and ViaSupport keep the current state and emit one navigation effect keyed by the
 * itinerary id.
 */
package com.eldevan.air.cancel

import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.air.selfserve.TripCancelManager
import com.eldevan.mountainview.mvi.base.Change

internal class ToReducerStateReducer(
    private val delegate: TripCancelViewModelDelegate,
    private val details: BookingDetails,
    private val cancellationOption: TripCancelManager.CancellationOption
) : (TripCancelViewModelDelegate.InnerState) -> Change<TripCancelViewModelDelegate.InnerState, Effect> {

    override fun invoke(current: TripCancelViewModelDelegate.InnerState): Change<TripCancelViewModelDelegate.InnerState, Effect> {
        val itinerary = details.itinerary
        // For in-app options, the alteration state is DisplayAlteration only when the option
        // carries a non-null alternate, and null otherwise; the email starts empty.
        val newState: TripCancelViewModelDelegate.InnerState? = when (cancellationOption) {
            is TripCancelManager.CancellationOption.FutureTravelCredit, is TripCancelManager.CancellationOption.TicketLessVoid, is TripCancelManager.CancellationOption.RefundableWithPenalty, is TripCancelManager.CancellationOption.NonRefundable -> TripCancelViewModelDelegate.InnerState.Loaded(
                cancellationInfo = cancellationOption,
                itinerary = itinerary,
                alterationState = (cancellationOption as? TripCancelManager.HasAlternateOption)
                    ?.alternateOption
                    ?.let { TripCancelViewModelDelegate.AlterationState.DisplayAlteration(it) },
                error = null,
                confirmDetails = details,
                email = ""
            )
            // These options build no state, so the reducer falls back to the current state below.
            TripCancelManager.CancellationOption.Cancelled -> null
            TripCancelManager.CancellationOption.ViaAirline, TripCancelManager.CancellationOption.ViaSupport -> null
        }
        val effects: List<Effect> = when (cancellationOption) {
            is TripCancelManager.CancellationOption.FutureTravelCredit, is TripCancelManager.CancellationOption.TicketLessVoid, is TripCancelManager.CancellationOption.RefundableWithPenalty, is TripCancelManager.CancellationOption.NonRefundable -> listOfNotNull(
                Effect.TrackViewedCancel(cancellationOption)
            )
            TripCancelManager.CancellationOption.Cancelled -> listOf(Effect.NavigateToCancelledError(itinerary.id))
            TripCancelManager.CancellationOption.ViaAirline -> listOf(Effect.NavigateToAirlineCancel(itinerary.id))
            TripCancelManager.CancellationOption.ViaSupport -> listOf(Effect.NavigateToContactSupport(itinerary.id))
        }
        // Example: ViaAirline gives a null newState, so the current state is returned with a
        // single NavigateToAirlineCancel effect.
        return delegate.withEffects(newState ?: current, *effects.toTypedArray())
    }
}
