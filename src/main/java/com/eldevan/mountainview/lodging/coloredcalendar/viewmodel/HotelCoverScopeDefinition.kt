/*
 * Registers the calendar tracker inside the hotel cover scope, built by HotelCoverTrackerFactory
 * instead of the generic hotels calendar factory, new per lookup.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

import com.eldevan.mountainview.lodging.coloredcalendar.ColoredHotelsCalendarActivity
import org.koin.dsl.ScopeSet

object HotelCoverScopeDefinition : (ScopeSet) -> Unit {
    override fun invoke(scopeSet: ScopeSet) {
        scopeSet.factory<ColoredHotelsCalendarActivity.HotelsCalendarTracker>(
            definition = HotelCoverTrackerFactory
        )
    }
}
