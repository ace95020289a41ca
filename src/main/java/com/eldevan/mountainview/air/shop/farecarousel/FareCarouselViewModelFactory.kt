/*
 * Builds the fare carousel ViewModel for a ViewModelProvider by wrapping a
 * FareCarouselViewModelDelegate in a BaseMviViewModel, drawing the delegate's collaborators from
 * the Koin scope.
 */
package com.eldevan.mountainview.air.shop.farecarousel

import androidx.lifecycle.ViewModelProvider

import com.eldevan.air.resources.AirlineResolver
import com.eldevan.air.search.FareInfoManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.SlicePickerManager
import com.eldevan.air.search.farecarousel.FareCarouselActivity
import com.eldevan.air.search.farecarousel.FareCarouselViewModelDelegate
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class FareCarouselViewModelFactory(
    private val scope: Scope,
    private val activity: FareCarouselActivity
): ViewModelProvider.Factory {

    /**
     * Resolved once, when the factory is constructed, with the activity as a parameter; its
     * sliceId and outboundFareId seed the delegate.
     */
    private val params: SliceSelectionCarouselActivityParams = scope.get { parametersOf(activity) }

    /**
     * modelClass is ignored, so the cast to T holds only when ViewModel is requested, as in the
     * module's get call.
     */
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
        ViewModel(BaseMviViewModel(FareCarouselViewModelDelegate(
            params.sliceId,
            params.outboundFareId,
            scope.get<Logger> { parametersOf(activity) },
            scope.get<SlicePickerManager>(),
            scope.get<AirlineResolver>(),
            scope.get<FareInfoManager>(),
            scope.get<FlightSearchParamsProvider>()
        ))) as T
}
