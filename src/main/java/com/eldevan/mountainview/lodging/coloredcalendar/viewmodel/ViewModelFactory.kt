package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Builds the calendar's [ViewModel] around the given delegate; the requested class is not read.
 */
internal class ViewModelFactory(private val delegate: ColoredHotelCalendarViewModelDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
        ViewModel(BaseMviViewModel<Any, ColoredHotelsCalendarView.State, ColoredHotelsCalendarView.Effect>(delegate)) as T
}
