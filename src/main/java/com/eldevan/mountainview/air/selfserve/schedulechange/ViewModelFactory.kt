/*
 * Builds the schedule-change view model for ViewModelProvider. The itinerary id is read from the
 * activity when the factory is constructed. Each create call wraps a delegate, built from that id
 * and an injected BookingManager, in a BaseMviViewModel.
 */
package com.eldevan.mountainview.air.selfserve.schedulechange

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.BookingManager
import com.eldevan.mountainview.air.selfserve.getItineraryId
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.selfserve.manageschedulechange.ManageScheduleChangeViewModelDelegate
import org.koin.core.KoinComponent
import org.koin.core.get

class ViewModelFactory(activity: AppCompatActivity) : ViewModelProvider.Factory, KoinComponent {
    private val itineraryId: Itinerary.Id = activity.getItineraryId()
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // Resolved from Koin on each create call, not when the factory is constructed.
        val bookingManager: BookingManager = get()
        val delegate = ManageScheduleChangeViewModelDelegate(itineraryId, bookingManager)
        // modelClass is ignored, so the cast assumes the requested class is this ViewModel.
        return ViewModel(BaseMviViewModel(delegate)) as T
    }
}
