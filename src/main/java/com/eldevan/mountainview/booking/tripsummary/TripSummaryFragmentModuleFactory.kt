/*
 * Builds the trip summary view model for a ViewModelProvider. It pulls the itinerary from the
 * activity and every other dependency from the Koin scope. It wraps the resulting delegate first
 * in the base MVI view model, then in the Android-facing ViewModel.
 */
package com.eldevan.mountainview.booking.tripsummary

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.activities.TripDetailActivity
import com.eldevan.mountainview.homes.cross.sell.views.HomesCrossSellQualifiers
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.scope.Scope

class TripSummaryFragmentModuleFactory(
    private val activity: TripDetailActivity,
    private val scope: Scope
) : ViewModelProvider.Factory {
    /**
     * Whatever class is requested, this returns a ViewModel. The homes mapper is resolved by
     * qualifier, and the rest by type alone.
     */
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        return TripSummaryViewModelDelegate(
            itinerary = activity.itinerary,
            carRentalSuggestionDelegate = scope.get(),
            airXSellManager = scope.get(),
            progMerchXSellManager = scope.get(),
            logger = scope.get(),
            gson = scope.get(),
            homesCrossSellMapper = scope.get(HomesCrossSellQualifiers.FLIGHT_TRIP_SUMMARY_MAPPER),
            postBookingShareManager = scope.get(),
            getPostBookingShareLinkManager = scope.get()
        ).let { ViewModel(BaseMviViewModel(it)) } as T
    }
}
