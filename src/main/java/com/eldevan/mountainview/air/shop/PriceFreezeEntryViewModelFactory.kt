/*
 * Creates the price freeze entry view model for an Android ViewModelProvider. A delegate is built
 * from five managers resolved in the Koin scope plus the trip and fare ids of the given selection.
 * That delegate is wrapped in a BaseMviViewModel, which is in turn wrapped in
 * PriceFreezeEntryViewModelImpl.
 */
package com.eldevan.mountainview.air.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.models.shopping.TripSelection
import com.eldevan.air.pricefreeze.PriceFreezeExperimentsManager
import com.eldevan.air.pricefreeze.PriceFreezeManager
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModelDelegate
import com.eldevan.air.search.PredictionManager
import com.eldevan.air.search.TripManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.user.UserManager
import org.koin.core.scope.Scope

class PriceFreezeEntryViewModelFactory(
    private val scope: Scope,
    private val tripSelection: TripSelection
) :
    ViewModelProvider.Factory {

    /**
     * The modelClass argument is never consulted. The same view model is built on every call and
     * cast to T without a check, which is why the unchecked-cast warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PriceFreezeEntryViewModelImpl(
            BaseMviViewModel(
                PriceFreezeEntryViewModelDelegate(
                    predictionManager = scope.get<PredictionManager>(),
                    userManager = scope.get<UserManager>(),
                    tripManager = scope.get<TripManager>(),
                    priceFreezeManager = scope.get<PriceFreezeManager>(),
                    priceFreezeExperimentsManager = scope.get<PriceFreezeExperimentsManager>(),
                    tripId = tripSelection.tripId,
                    fareId = tripSelection.fareId
                )
            )
        ) as T
    }
}
