/*
 * Leaves state untouched and emits a past-trips effect that carries whether travel credit is
 * available.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate.InnerState

class PastTripsClickedState(private val delegate: SettingsViewModelDelegate): Function1<InnerState, Change<InnerState, Effect>> {
    override fun invoke(current: InnerState): Change<InnerState, Effect> {
        // The flag reflects the last SetTravelCreditState run on this state.
        return delegate.withEffects(current, Effect.OnPastTrips(FTCAvailable = current.ftcAvailable))
    }
}
