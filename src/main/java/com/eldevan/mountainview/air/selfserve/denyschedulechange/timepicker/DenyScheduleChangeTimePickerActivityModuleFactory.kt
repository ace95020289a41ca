/*
 * Builds the picker view model when ViewModelProvider first asks for one. It reads the itinerary
 * id from the activity's intent data and pulls BookingManager and the context manager from the
 * Koin scope. It then wraps the delegate in BaseMviViewModel and the Android-facing ViewModel.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange.timepicker

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.BookingManager
import com.eldevan.air.selfserve.denyschedulechange.DenyScheduleChangeContextManager
import com.eldevan.mountainview.air.selfserve.getItineraryId
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.selfserve.denyschedulechange.timepicker.DenyScheduleChangeTimePickerViewModelDelegate
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class DenyScheduleChangeTimePickerActivityModuleFactory(
    private val activity: AppCompatActivity,
    private val scope: Scope,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        val itineraryId: Itinerary.Id = activity.getItineraryId()
        val bookingManager = scope.get<BookingManager>()
        // The activity is passed as a Koin parameter, so the context manager is built for this
        // screen's activity.
        val context = scope.get<DenyScheduleChangeContextManager> { parametersOf(activity) }
        return DenyScheduleChangeTimePickerViewModelDelegate(itineraryId, bookingManager, context)
            .let(::BaseMviViewModel)
            .let(::ViewModel) as T
    }
}
