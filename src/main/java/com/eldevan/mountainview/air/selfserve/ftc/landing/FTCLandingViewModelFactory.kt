/*
 * Builds the landing view model for ViewModelProvider by looking up the itinerary by id and
 * turning it into an air credit for the delegate.
 */
package com.eldevan.mountainview.air.selfserve.ftc.landing

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.exchange.ftc.landing.FTCLandingViewModelDelegate
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.selfserve.toAirCredit
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.scope.Scope

class FTCLandingViewModelFactory(
    val itineraryId: String,
    val scope: Scope,
) : ViewModelProvider.Factory {
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        val itinerary = getItinerary(itineraryId)
        val delegate =
            FTCLandingViewModelDelegate(
                itinerary.toAirCredit(),
                scope.get()
            )
        // modelClass is not read, so the result is always a ViewModel.
        @Suppress("UNCHECKED_CAST")
        return ViewModel(model = BaseMviViewModel(delegate)) as T
    }
}
