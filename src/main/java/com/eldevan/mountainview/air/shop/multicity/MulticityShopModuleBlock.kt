package com.eldevan.mountainview.air.shop.multicity

import com.eldevan.mountainview.koin.AirScopes

import org.koin.core.module.Module

object MulticityShopModuleBlock : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Attaches the MulticityShopScope definitions to the shopMultiCityFlights scope qualifier.
        module.scope(AirScopes.shopMultiCityFlights, MulticityShopScope)
    }
}
