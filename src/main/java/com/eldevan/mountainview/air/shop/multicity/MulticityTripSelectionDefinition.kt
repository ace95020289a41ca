/*
 * Koin definition that builds the trip selection and shopped trip manager over the shared
 * multicity shop manager.
 */
package com.eldevan.mountainview.air.shop.multicity

import com.eldevan.mountainview.air.shop.multicity.manager.MulticityShopManager
import com.eldevan.mountainview.air.shop.multicity.manager.MulticityTripSelectionAndShoppedTripManagerImpl
import org.koin.core.definition.Definition

/**
 * The shop manager is taken from the scope, so the selection manager works on whatever instance
 * that scope provides.
 */
internal val MulticityTripSelectionDefinition: Definition<Any> = {
    MulticityTripSelectionAndShoppedTripManagerImpl(get<MulticityShopManager>())
}
