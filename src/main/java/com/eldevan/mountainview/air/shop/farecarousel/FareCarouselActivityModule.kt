/*
 * Koin module for the fare carousel screen. One factory turns the activity into slice-selection
 * parameters. Another supplies the FareCarouselViewModel, which is created through
 * ViewModelProvider so that it belongs to the activity. A request that comes from a fragment gets
 * the activity's existing view model instead of a new one. The view model wraps a
 * FareCarouselViewModelDelegate, which is given those parameters and several managers resolved
 * from Koin.
 */
package com.eldevan.mountainview.air.shop.farecarousel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.resources.AirlineResolver
import com.eldevan.air.search.FareInfoManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.SlicePickerManager
import com.eldevan.air.search.farecarousel.FareCarouselActivity
import com.eldevan.air.search.farecarousel.FareCarouselViewModel
import com.eldevan.air.search.farecarousel.FareCarouselViewModelDelegate
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val fareCarouselActivityModule = module {

    // The FareCarouselActivity must be passed as the first parameter. The third argument is true
    // for every mode except OUTBOUND_DETAILS.
    factory<SliceSelectionCarouselActivityParams> { (activity: FareCarouselActivity) ->
        SliceSelectionCarouselActivityParams(
                activity.sliceId,
                activity.outboundFareId,
                activity.mode != FareCarouselActivity.Mode.OUTBOUND_DETAILS
        )
    }

    factory<FareCarouselViewModel> { (activity: FareCarouselActivity, fragment: Fragment?) ->
        // Reuse the activity's view model when requested from a fragment
        val existingViewModel = if (fragment != null) activity.viewModel else null

        // If ViewModelProvider already holds a ViewModel for this activity, it returns that one,
        // so the factory below runs only the first time the view model is created.
        existingViewModel ?: ViewModelProvider(activity, object : ViewModelProvider.Factory {
            val activityParams = get<SliceSelectionCarouselActivityParams> { parametersOf(activity) }
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                val viewModelDelegate = FareCarouselViewModelDelegate(activityParams.sliceId, activityParams.outboundFareId,
                        get<Logger> { parametersOf(activity) }, get<SlicePickerManager>(), get<AirlineResolver>(),
                        get<FareInfoManager>(), get<FlightSearchParamsProvider>()
                )

                @Suppress("UNCHECKED_CAST")
                return ViewModel(BaseMviViewModel(viewModelDelegate)) as T
            }
        }).get(ViewModel::class.java)
    }
}
