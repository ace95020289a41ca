/*
 * Packs a flight list activity into Koin definition parameters, so that definitions reading it[0]
 * receive it.
 */
package com.eldevan.mountainview.air.shop.multicity

import com.eldevan.air.search.flights.list.NGSFlightListActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * Implemented as a function type, so it can be passed wherever a parameters lambda is expected.
 */
internal class NGSFlightListParametersProvider(private val activity: NGSFlightListActivity) : () -> DefinitionParameters {
    /**
     * The activity is the only parameter, at index 0.
     */
    override fun invoke(): DefinitionParameters = parametersOf(
            activity
    )
}
