/*
 * Builds the automatic takeover manager for a Koin scope: a flight-list takeover provider is
 * created from the scope's prediction-and-shop and search-params providers, then combined with the
 * scope's seen-takeovers holder and the ONCE_PER_APP_INSTALL seen strategy.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverManagerDefaultStrategyImpl
import com.eldevan.hopper_ui.model.takeover.SeenTakeoversProvidersHolder
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.mountainview.air.search.FlightListTakeoversProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AutomaticTakeoverManagerFactory : (Scope, DefinitionParameters) -> AutomaticTakeoverManagerDefaultStrategyImpl {
  /**
   * The definition parameters are ignored; each dependency comes from the scope, so each must be
   * resolvable there or the get call fails.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters): AutomaticTakeoverManagerDefaultStrategyImpl {
    return AutomaticTakeoverManagerDefaultStrategyImpl(
      FlightListTakeoversProviderImpl(
        scope.get<PredictionAndShopProvider>(),
        scope.get<FlightSearchParamsProvider>(),
      ),
      scope.get<SeenTakeoversProvidersHolder>(),
      TakeoverDataWrapper.IsSeenStrategy.ONCE_PER_APP_INSTALL
    )
  }

}
