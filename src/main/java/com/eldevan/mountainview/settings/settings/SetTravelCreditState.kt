/*
 * Reducer that sets ftcAvailable from a set of itineraries: the flag is true when at least one
 * itinerary has travel credit available.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.models.v2.booking.itinerary.Itineraries
import com.eldevan.mountainview.models.v2.booking.itinerary.hasTravelCreditAvailable
import com.eldevan.mountainview.mvi.base.Change

class SetTravelCreditState(
    private val delegate: SettingsViewModelDelegate,
    private val itineraries: Itineraries,
) : Function1<SettingsViewModelDelegate.InnerState, Change<SettingsViewModelDelegate.InnerState, Effect>> {

    override fun invoke(
        current: SettingsViewModelDelegate.InnerState,
    ): Change<SettingsViewModelDelegate.InnerState, Effect> {
        // Example: three itineraries with credit only on the second give a one-item list and
        // ftcAvailable true; no itineraries give false.
        val itinerariesWithTravelCredit =
            itineraries.all.filter { itinerary -> itinerary.hasTravelCreditAvailable() }

        val next = current.copy(
            ftcAvailable = itinerariesWithTravelCredit.isNotEmpty()
        )

        return delegate.asChange(next)
    }

}
