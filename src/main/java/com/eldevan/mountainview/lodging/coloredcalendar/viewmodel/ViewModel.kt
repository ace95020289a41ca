/*
 * Android view model for the colored calendar. It wraps a base MVI model and exposes it through
 * the calendar's LiveData view model interface.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<Any, ColoredHotelsCalendarView.State, ColoredHotelsCalendarView.Effect>) :
    AndroidMviViewModel<Any, ColoredHotelsCalendarView.State, ColoredHotelsCalendarView.Effect>(model),
    ColoredHotelsCalendarViewModel
