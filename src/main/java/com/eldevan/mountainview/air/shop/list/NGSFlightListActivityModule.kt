package com.eldevan.mountainview.air.shop.list

import com.eldevan.air.search.flights.list.FragmentFactory
import org.koin.core.module.Module
import org.koin.dsl.module
import com.eldevan.air.search.flights.list.info.FragmentFactory as InfoFragmentFactory

/**
 * Every binding is a factory, so each lookup builds a new instance and nothing is shared between
 * requests.
 */
val ngsFlightListActivityModule: Module = module {
    factory<InfoFragmentFactory>(definition = InfoDisplayFragmentFactoryDefinition)
    factory(definition = InfoAdapterDefinition)
    factory<FragmentFactory>(definition = FlightListFragmentFactoryDefinition)
    factory(definition = FragmentAdapterDefinition)
    factory(definition = FragmentViewModelDefinition)
}
