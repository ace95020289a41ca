/*
 * Builds the Koin module from FlightFiltersActivityModuleDeclaration, with a fixed JVM class name.
 */
@file:JvmName("FlightFiltersActivityModuleKt")

package com.eldevan.mountainview.air.search.filters

import org.koin.core.module.Module
import org.koin.dsl.module

val flightFiltersActivityModule: Module = module(moduleDeclaration = FlightFiltersActivityModuleDeclaration)
