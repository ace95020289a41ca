/*
 * Builds the flight-list view model as a chain: an AlternativeFlightsViewModelDelegate fed from
 * the Koin scope and the slice direction, wrapped in BaseMviViewModel, wrapped in this package's
 * ViewModel.
 */
package com.eldevan.mountainview.air.pricefreeze.alternativeflights

import androidx.lifecycle.ViewModelProvider

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsTripManager
import com.eldevan.air.pricefreeze.alternativeflights.PriceFreezeAlternativeFlightsContextManager
import com.eldevan.air.pricefreeze.alternativeflights.flightlist.AlternativeFlightsViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

import org.koin.core.scope.Scope

class AlternativeFlightsListViewModelFactory(
    private val scope: Scope,
    private val sliceDirection: SliceDirection
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and a ViewModel is always returned; the unchecked cast holds
        // because the module only asks for ViewModel::class.java.
        return ViewModel(
            BaseMviViewModel(
                delegate = AlternativeFlightsViewModelDelegate(
                    scope.get<AlternativeFlightsTripManager>(),
                    scope.get<PriceFreezeAlternativeFlightsContextManager>(),
                    sliceDirection
                )
            )
        ) as T
    }
}
