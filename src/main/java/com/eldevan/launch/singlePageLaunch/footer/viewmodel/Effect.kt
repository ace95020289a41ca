/*
 * Sealed footer effects: a nearby call-to-action carrying travel dates, or a call-to-action
 * carrying a flag for displaying onboarding.
 */
package com.eldevan.launch.singlePageLaunch.footer.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

sealed class Effect {
    data class OnNearbyCTA(val travelDates: TravelDates) : Effect()
    data class OnCTA(val displayOnboarding: Boolean) : Effect()
}
