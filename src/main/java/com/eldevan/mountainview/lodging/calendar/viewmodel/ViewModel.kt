/*
 * Builds the hotel calendar view model by wrapping the calendar delegate in BaseMviViewModel,
 * typed with the calendar view's Action, State and Effect.
 */
package com.eldevan.mountainview.lodging.calendar.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(delegate: HotelCalendarViewModelDelegate) :
    AndroidMviViewModel<HotelsCalendarView.Action, HotelsCalendarView.State, HotelsCalendarView.Effect>(
        model = BaseMviViewModel(delegate),
    ), HotelsCalendarViewModel
