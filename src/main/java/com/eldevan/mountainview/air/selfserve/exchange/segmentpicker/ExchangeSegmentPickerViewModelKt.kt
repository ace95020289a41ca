/*
 * Defines a Koin module that provides ExchangeSegmentPickerViewModel from the ViewModelProvider of
 * the given ExchangeFlightActivity. The module's factory runs on every request. The provider calls
 * the inner creator only when the activity holds no stored instance, so later requests reuse the
 * first one. That creator chains a context manager, a delegate, a BaseMviViewModel and the
 * ViewModel wrapper.
 */
@file:JvmName("ExchangeSegmentPickerViewModelKt")

package com.eldevan.mountainview.air.selfserve.exchange.segmentpicker

import androidx.lifecycle.ViewModelProvider

import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.exchange.segmentpicker.ExchangeSegmentPickerViewModel
import com.eldevan.air.exchange.segmentpicker.ExchangeSegmentPickerViewModelDelegate
import com.eldevan.mountainview.air.selfserve.exchange.ExchangeFlightActivity
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

import org.koin.dsl.module

val tripExchangeSegmentPickerModule = module {

    // The view model is stored in the activity passed as the first definition parameter
    factory<ExchangeSegmentPickerViewModel> { (activity: ExchangeFlightActivity) ->

        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // get() resolves through the enclosing Koin definition when the provider first
                // creates the instance.
                val contextManager = get<TripExchangeContextManager>()

                val delegate = ExchangeSegmentPickerViewModelDelegate(contextManager)
                val baseVm = BaseMviViewModel(delegate)

                // The unchecked cast holds because the provider below only asks for
                // ViewModel::class.java.
                return ViewModel(baseVm) as T
            }
        }

        ViewModelProvider(activity, factory)[ViewModel::class.java]
    }
}
