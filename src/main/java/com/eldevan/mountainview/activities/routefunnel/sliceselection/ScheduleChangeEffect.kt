/*
 * Outcomes of the schedule-change screen: dismissal, an option chosen by position, or a
 * confirmation carrying the accepted choice.
 */
package com.eldevan.mountainview.activities.routefunnel.sliceselection

sealed class ScheduleChangeEffect {
    object Dismiss : ScheduleChangeEffect()
    data class SelectedOption(val position: OptionPosition) : ScheduleChangeEffect()
    data class Confirmed(val accepted: Boolean) : ScheduleChangeEffect()
}
