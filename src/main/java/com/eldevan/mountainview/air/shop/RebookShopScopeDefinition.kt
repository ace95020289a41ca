/*
 * Adds four factory definitions to a Koin scope, each backed by a factory object in this package
 * that resolves its own dependencies from the same scope.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.filters.FlightFiltersManagerImpl
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverManagerDefaultStrategyImpl
import com.eldevan.mountainview.air.search.PredictionAPI
import com.eldevan.mountainview.air.shop.banner.ShopBannersProviderImpl
import org.koin.dsl.ScopeDSL

/**
 * Dependencies living in the rebooking shop flights scope.
 */
object RebookShopScopeDefinition : (ScopeDSL) -> Unit {

    override fun invoke(scopeDSL: ScopeDSL) {
        // Factory definitions create a new instance on each lookup and are keyed by the concrete
        // Impl class, so callers must request that class.
        scopeDSL.factory<ShopBannersProviderImpl>(definition = ShopBannersProviderFactory)
        scopeDSL.factory<AutomaticTakeoverManagerDefaultStrategyImpl>(definition = AutomaticTakeoverManagerFactory)
        scopeDSL.factory<PredictionAPI>(definition = PredictionApiFactory)
        scopeDSL.factory<FlightFiltersManagerImpl>(definition = FlightFiltersManagerFactory)
    }
}
