/*
 * Mutable onboarding state: stay dates start null, watched lodgings start empty, and further
 * watching is allowed by default.
 */
package com.eldevan.mountainview.lodging.onboarding.navigation

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.lodging.model.Lodging

class OnboardingContext {
    var stayDates: TravelDates? = null
    var watchedItems: List<Lodging> = emptyList()
    var canWatchMore: Boolean = true
}
