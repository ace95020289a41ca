/*
 * Assembles an automatic takeover manager for predictions from a prediction takeovers provider
 * created fresh on each call out of the scope's prediction-and-shop and search params providers,
 * the seen-takeovers holder resolved from the scope, and a fixed seen strategy.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverManagerDefaultStrategyImpl
import com.eldevan.hopper_ui.model.takeover.SeenTakeoversProvidersHolder
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.mountainview.air.search.PredictionTakeoversProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PredictionTakeoverManagerFactory : Function2<Scope, DefinitionParameters, AutomaticTakeoverManagerDefaultStrategyImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AutomaticTakeoverManagerDefaultStrategyImpl {
        // The flight list takeover factory builds this same manager type with once per app
        // install; this one uses once per app session.
        return AutomaticTakeoverManagerDefaultStrategyImpl(
            provider = PredictionTakeoversProviderImpl(
                predictionAndShopProvider = scope.get<PredictionAndShopProvider>(),
                flightSearchParamsProvider = scope.get<FlightSearchParamsProvider>()
            ),
            seenTakeoversProvidersHolder = scope.get<SeenTakeoversProvidersHolder>(),
            isSeenStrategy = TakeoverDataWrapper.IsSeenStrategy.ONCE_PER_APP_SESSION
        )
    }
}
