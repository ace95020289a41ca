/*
 * Creates the contact-airline view model for an activity. The itinerary id read from the activity
 * and a BookingManager from Koin build a delegate, which a base MVI view model wraps inside
 * ViewModel.
 */
package com.eldevan.mountainview.air.selfserve.cancellation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.BookingManager
import com.eldevan.mountainview.air.selfserve.getItineraryId
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.selfserve.contactairline.ContactAirlineViewModelDelegate
import org.koin.core.KoinComponent

class ViewModelFactory(
    activity: AppCompatActivity
) : ViewModelProvider.Factory, KoinComponent {
    /**
     * Read once when the factory is built, so every view model this factory creates uses the same
     * itinerary id.
     */
    val itineraryId: Itinerary.Id = activity.getItineraryId()
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        val delegate = ContactAirlineViewModelDelegate(
            itineraryId,
            getKoin().get<BookingManager>()
        )
        val baseViewModel = BaseMviViewModel(delegate)

        return ViewModel(baseViewModel) as T
    }
}
