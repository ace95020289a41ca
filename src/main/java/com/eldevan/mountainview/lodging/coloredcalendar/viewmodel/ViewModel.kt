package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Android wrapper that binds the given MVI model to this calendar's view-model interface.
 */
class ViewModel(model: BaseMviViewModel<Any, State, ColoredHotelsCalendarView.Effect>) :
    AndroidMviViewModel<Any, State, ColoredHotelsCalendarView.Effect>(model),
    ColoredHotelsCalendarViewModel
