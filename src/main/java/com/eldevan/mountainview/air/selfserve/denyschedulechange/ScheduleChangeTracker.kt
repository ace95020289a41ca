package com.eldevan.mountainview.air.selfserve.denyschedulechange

/**
 * Analytics hooks for the deny flow: tapping the time-window control, picking a window, submitting
 * with a note of which fields were filled, and finishing with a success flag.
 */
interface ScheduleChangeTracker {
    fun onTappedSelectTimeWindow()
    fun onSelectDepartureWindow(departingTimeSelected: Boolean, arrivalTimeSelected: Boolean, includedAdditionalInformation: Boolean)
    fun submitSchedChangeDeny(departingTimeSelected: Boolean, arrivalTimeSelected: Boolean, includedAdditionalInformation: Boolean)
    fun completeSchedChangeDeny(success: Boolean)
}
