/*
 * Koin definition that builds the multicity filter provider on top of the multicity shop manager.
 */
package com.eldevan.mountainview.air.shop.multicity

import com.eldevan.mountainview.air.shop.multicity.manager.MulticityShopManager
import com.eldevan.mountainview.air.shop.multicity.provider.MulticityFilterProvider
import org.koin.core.definition.Definition

/**
 * Fails to resolve unless a MulticityShopManager is registered.
 */
internal val MulticityFilterProviderDefinition: Definition<Any> = {
    MulticityFilterProvider(get<MulticityShopManager>())
}
