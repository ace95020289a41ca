/*
 * Creates the date picker view model. It reads the activity's return flag and picker type and
 * turns the type into an optional trip type. It then wraps a delegate built with the scoped
 * context manager.
 */
package com.eldevan.mountainview.air.selfserve.ftc.datepicker

import androidx.lifecycle.ViewModelProvider

import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.exchange.ftc.picker.FTCDatePickerViewModelDelegate
import com.eldevan.air.models.TripType
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

import kotlin.NoWhenBranchMatchedException

import org.koin.core.scope.Scope

class FTCDatePickerViewModelFactory(
    private val scope: Scope,
    private val activity: com.eldevan.air.exchange.ftc.picker.FTCDatePickerActivity
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        val contextManager = scope.get<TripExchangeContextManager>()
        val forReturn = activity.forReturn
        // The first picker type has no fixed trip type
        val tripType = when (activity.type.ordinal) {
            0 -> null
            1 -> TripType.OneWay
            2 -> TripType.RoundTrip
            else -> throw NoWhenBranchMatchedException()
        }
        val delegate = FTCDatePickerViewModelDelegate(contextManager, forReturn, tripType)
        val model = BaseMviViewModel(delegate)
        // The requested class is never checked; the result is always this ViewModel.
        return ViewModel(model) as T
    }
}
