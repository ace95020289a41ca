package com.eldevan.mountainview.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ScheduleChangeViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, ScheduleChangeState, ScheduleChangeEffect>(model) {

    /**
     * ViewModelProvider calls create only when no instance exists for the owner and key;
     * scheduleChangeModule keys it by itineraryId, so each itinerary gets its own instance.
     */
    class Factory(val itineraryId: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ScheduleChangeViewModel(
                model = BaseMviViewModel(
                    delegate = ScheduleChangeViewModelDelegate(itineraryId)
                )
            ) as T
        }
    }
}
