/*
 * Assembles an automatic takeover manager for the multicity flight list. It resolves the shop
 * manager and the prediction provider from the scope, wraps them in a new takeovers provider, and
 * pairs that provider with the scope's seen-takeovers holder and a fixed seen strategy. The
 * incoming parameters are not used.
 */
package com.eldevan.mountainview.air.shop.multicity

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverManagerDefaultStrategyImpl
import com.eldevan.hopper_ui.model.takeover.SeenTakeoversProvidersHolder
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.mountainview.air.shop.multicity.manager.MulticityShopManager
import com.eldevan.mountainview.air.shop.multicity.provider.MulticityFlightListTakeoversProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AutomaticTakeoverManagerFactory : Function2<Scope, DefinitionParameters, AutomaticTakeoverManagerDefaultStrategyImpl> {
    override fun invoke(
            scope: Scope,
            params: DefinitionParameters,
    ): AutomaticTakeoverManagerDefaultStrategyImpl {

        val shopManager = scope.get<MulticityShopManager>()
        val predictionProvider = scope.get<PredictionAndShopProvider>()

        // A fresh takeovers provider is built on each call instead of being resolved from the
        // scope.
        val multicityFlightTakeoverProvider = MulticityFlightListTakeoversProvider(
                predictionProvider,
                shopManager,
        )

        val seenTakeoverProviderHolder = scope.get<SeenTakeoversProvidersHolder>()
        // The seen strategy is hard-coded here, so callers cannot choose another one through the
        // parameters.
        val isSeenStrategy = TakeoverDataWrapper.IsSeenStrategy.ONCE_PER_APP_INSTALL

        return AutomaticTakeoverManagerDefaultStrategyImpl(multicityFlightTakeoverProvider,
                seenTakeoverProviderHolder,
                isSeenStrategy)
    }
}
