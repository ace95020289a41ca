/*
 * Inherits state and effect output from LiveDataViewModel and accepts only calendar actions as
 * intents.
 */
package com.eldevan.mountainview.lodging.calendar.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface HotelsCalendarViewModel
    : LiveDataViewModel<HotelsCalendarView.State, HotelsCalendarView.Effect> {
    fun postIntent(intent: HotelsCalendarView.Action)
}
