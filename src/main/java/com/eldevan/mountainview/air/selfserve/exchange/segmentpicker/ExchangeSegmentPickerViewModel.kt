/*
 * Registers a Koin factory that returns an activity-scoped segment picker view model, wrapping an
 * MVI base around a delegate built from the injected context manager.
 */
package com.eldevan.mountainview.air.selfserve.exchange.segmentpicker

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.exchange.segmentpicker.ExchangeSegmentPickerViewModel
import com.eldevan.air.exchange.segmentpicker.ExchangeSegmentPickerViewModelDelegate
import com.eldevan.mountainview.air.selfserve.exchange.ExchangeFlightActivity
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val tripExchangeSegmentPickerModule = module {

    // Callers must pass the activity; ViewModelProvider keeps one instance per activity, so create
    // below runs only when that activity has none yet.
    factory<ExchangeSegmentPickerViewModel> { (activity: ExchangeFlightActivity) ->
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                // create ignores modelClass, so the cast is unchecked.
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    return ViewModel(BaseMviViewModel(get<TripExchangeContextManager>().let { ExchangeSegmentPickerViewModelDelegate(it) })) as T
                }
            }).get(ViewModel::class.java)
    }
}
