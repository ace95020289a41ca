/*
 * Registers the calendar tracker inside the hotel cover recommended scope, built by
 * HotelsCalendarTrackerFactory as a factory, so each lookup creates a new tracker.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

import com.eldevan.mountainview.lodging.coloredcalendar.ColoredHotelsCalendarActivity
import org.koin.dsl.ScopeSet

object HotelCoverRecommendedScopeDefinition : (ScopeSet) -> Unit {
    override fun invoke(scopeSet: ScopeSet) {
        scopeSet.factory<ColoredHotelsCalendarActivity.HotelsCalendarTracker>(
            definition = HotelsCalendarTrackerFactory
        )
    }
}
