/*
 * Factory for the alternative flights details view model. On creation it resolves the context
 * manager, trip manager and frozen prices provider from the Koin scope. It passes them to the
 * details delegate and wraps that delegate in a base MVI model inside this package's ViewModel
 * class.
 */
package com.eldevan.mountainview.air.pricefreeze.alternativeflights.details

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.alternativeflights.PriceFreezeAlternativeFlightsContextManager
import com.eldevan.air.pricefreeze.alternativeflights.details.AlternativeFlightsDetailsViewModelDelegate
import com.eldevan.air.pricefreeze.frozen.FrozenPricesProvider
import com.eldevan.air.search.TripManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.scope.Scope

class AlternativeFlightsDetailsViewModelFactory(
    val scope: Scope
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        val delegate = AlternativeFlightsDetailsViewModelDelegate(
            scope.get<PriceFreezeAlternativeFlightsContextManager>(),
            scope.get<TripManager>(),
            scope.get<FrozenPricesProvider>()
        )
        // ViewModel here is this package's class, not androidx.lifecycle.ViewModel, and the
        // unchecked cast holds only when T is that class or one of its supertypes.
        return ViewModel(
            model = BaseMviViewModel(delegate)
        ) as T
    }

}
