/*
 * Fixes the LiveData view model contract to the colored calendar's State and Effect types.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ColoredHotelsCalendarView.State
import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ColoredHotelsCalendarViewModel : LiveDataViewModel<State, ColoredHotelsCalendarView.Effect>
