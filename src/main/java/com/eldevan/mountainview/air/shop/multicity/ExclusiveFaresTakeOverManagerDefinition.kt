/*
 * Koin definition that assembles the exclusive fares take-over manager from three shared managers.
 */
package com.eldevan.mountainview.air.shop.multicity

import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.ViExperimentsManager
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresTakeOverManagerImpl
import org.koin.core.definition.Definition

/**
 * The three managers are resolved from the enclosing scope, and a constant 1 is passed as the last
 * argument.
 */
internal val ExclusiveFaresTakeOverManagerDefinition: Definition<Any> = {
    ExclusiveFaresTakeOverManagerImpl(get<SortedFlightsManager>(), get<FlightFiltersManager>(), get<ViExperimentsManager>(), 1)
}
