/*
 * Effects for the schedule-change screen, each carrying the itinerary id it concerns.
 */
package com.eldevan.mountainview.fragments

sealed class ScheduleChangeEffect {
    data class ViewItinerary(val itineraryId: String) : ScheduleChangeEffect()
    data class OnDismiss(val itineraryId: String) : ScheduleChangeEffect()
}
