/*
 * Reports that a lodging was shown in the onboarding list, with its row index and travel dates.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.selections

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

interface OnboardingSelectionsTracker {
    fun lodgingDisplayedInOnboarding(index: Int, lodging: LodgingSmall, travelDates: TravelDates)
}
