/*
 * Wraps Koin definition parameters as a function.
 */
package com.eldevan.mountainview.air.shop

import org.koin.core.parameter.DefinitionParameters

/**
 * Every invoke returns the same stored instance.
 */
internal class ShopFlightsParameters1(private val parameters: DefinitionParameters) : Function0<DefinitionParameters> by { parameters }
