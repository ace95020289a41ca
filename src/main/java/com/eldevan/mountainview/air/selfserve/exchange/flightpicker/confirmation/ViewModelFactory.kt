/*
 * Builds ExchangeSliceViewModel for a slice confirmation activity from the Koin scope named by
 * that activity's context id. The scope and the activity params are resolved when the factory is
 * constructed. The managers are fetched from the same scope each time create runs. They are then
 * handed, together with the params, to a delegate that is wrapped in BaseMviViewModel.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightpicker.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.exchange.confirmation.ExchangeSliceConfirmViewModelDelegate
import com.eldevan.air.search.ShopExperimentManager
import com.eldevan.air.search.SlicePickerManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.confirmation.SliceConfirmationActivity
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.navigation.getContextId

import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class ViewModelFactory(activity: SliceConfirmationActivity<*>) : ViewModelProvider.Factory, KoinComponent {

    /**
     * The double-bang throws NullPointerException when the activity has no context id.
     */
    val scope = GlobalContext.get().koin.getScope(activity.getContextId()!!)
    /**
     * This goes through the module's params factory, so it fails at construction if the activity
     * has no fare id.
     */
    val params = scope.get<ExchangeSliceConfirmationActivityParams> { parametersOf(activity) }

    /**
     * modelClass is ignored and the result is always an ExchangeSliceViewModel. Because the cast
     * is unchecked, callers must ask for that class or a supertype.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val slicePickerManager = scope.get<SlicePickerManager>()
        val exchangeContextManager = scope.get<TripExchangeContextManager>()
        val sortedFlightsManager = scope.get<SortedFlightsManager>()
        val experimentManager = scope.get<ShopExperimentManager>()

        // Destructuring takes fareSelection first and canConfirm second.
        val (fareSelection, canConfirm) = params

        @Suppress("UNCHECKED_CAST")
        return ExchangeSliceViewModel(
                BaseMviViewModel(
                        ExchangeSliceConfirmViewModelDelegate(canConfirm, fareSelection, slicePickerManager, exchangeContextManager, sortedFlightsManager, experimentManager)
                )
        ) as T
    }

}
