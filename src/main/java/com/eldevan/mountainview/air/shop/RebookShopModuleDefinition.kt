/*
 * Registers the rebooking shop scope on a Koin module, filling it with the definitions from
 * RebookShopScopeDefinition.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.mountainview.koin.AirScopes
import org.koin.core.module.Module

/**
 * Shop rebooking flights flow definition.
 */
object RebookShopModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope(AirScopes.rebookingShopFlights, RebookShopScopeDefinition)
    }
}
