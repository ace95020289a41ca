/*
 * Supplies the frozen price screen's view model: the factory reads the id, origin and tracking
 * extras off the activity, pulls the managers, logger and terms provider from the Koin scope, and
 * wraps the resulting delegate in a BaseMviViewModel.
 */
package com.eldevan.mountainview.air.pricefreeze.frozen

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.PriceFreezeExperimentsManager
import com.eldevan.air.pricefreeze.PriceFreezeTermsAndConditionsProvider
import com.eldevan.air.pricefreeze.frozen.FrozenPriceViewModelDelegate
import com.eldevan.air.pricefreeze.frozen.FrozenPricesManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the frozen price view model from the activity's extras and the Koin scope.
 */
class FrozenPriceActivityViewModelFactory(
    private val activity: FrozenPriceActivity,
    private val scope: Scope,
    private val parameters: DefinitionParameters
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass is never checked, so whatever is built here is cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // Only the Logger and PriceFreezeExperimentsManager lookups receive the factory's
        // definition parameters; the other two resolve without any.
        return ViewModel(
            BaseMviViewModel(
                FrozenPriceViewModelDelegate(
                    activity.frozenPriceId,
                    activity.origin,
                    activity.extraTrackingProperties,
                    scope.get<FrozenPricesManager>(),
                    scope.get<Logger> { parameters },
                    scope.get<PriceFreezeExperimentsManager> { parameters },
                    scope.get<PriceFreezeTermsAndConditionsProvider>(),
                )
            )
        ) as T
    }
}
