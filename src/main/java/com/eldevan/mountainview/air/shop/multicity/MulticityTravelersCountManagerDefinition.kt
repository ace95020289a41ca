/*
 * Koin definition that creates the multicity travelers count manager.
 */
package com.eldevan.mountainview.air.shop.multicity

import com.eldevan.mountainview.air.book.travelers.MulticityTravelersCountManager
import org.koin.core.definition.Definition

/**
 * Takes no dependencies and builds a new instance on each call.
 */
internal val MulticityTravelersCountManagerDefinition: Definition<Any> = {
    MulticityTravelersCountManager()
}
