/*
 * Builds the past-bookings view model, fetching a BookingManager from Koin on every create call.
 */
package com.eldevan.mountainview.air.selfserve.bookings.past

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.selfserve.BookingManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.selfserve.bookings.past.PastBookingsViewModelDelegate
import org.koin.core.KoinComponent

class ViewModelFactory : ViewModelProvider.Factory, KoinComponent {
    
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // Koin throws here if it has no BookingManager definition.
        val config = PastBookingsViewModelDelegate(getKoin().get<BookingManager>())
        val baseMviViewModel = BaseMviViewModel(config)
        
        // modelClass is never checked, so this cast is unchecked.
        return ViewModel(baseMviViewModel) as T
    }
}
