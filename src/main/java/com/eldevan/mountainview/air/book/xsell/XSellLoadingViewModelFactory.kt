/*
 * Builds the loading screen's view model. create takes an AirXSellBookingManager from the Koin
 * scope, reads the itinerary id and destination name from the fragment, and wraps them in a
 * delegate, a BaseMviViewModel and then a LoaderViewModel.
 */
package com.eldevan.mountainview.air.book.xsell

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.book.views.AirXSellLoadingViewModelDelegate
import com.eldevan.air.xsell.manager.AirXSellBookingManager
import com.eldevan.mountainview.models.v2.booking.itinerary.destinationName
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.scope.Scope

class XSellLoadingViewModelFactory(
    private val scope: Scope,
    private val fragment: XSellLoadingFragment
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so the cast holds only because the module asks for LoaderViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val manager = scope.get<AirXSellBookingManager>()
        // With no itinerary on the fragment, the id and destination become empty strings rather
        // than failing.
        val itineraryId = fragment.itinerary?.itinerary?.id ?: ""
        val destination =
            fragment.itinerary?.itinerary?.let { itinerary -> itinerary.destinationName() } ?: ""
        val viewModelDelegate = AirXSellLoadingViewModelDelegate(
            manager,
            destination, itineraryId
        )
        return LoaderViewModel(
            BaseMviViewModel(
                viewModelDelegate
            )
        ) as T
    }
}
