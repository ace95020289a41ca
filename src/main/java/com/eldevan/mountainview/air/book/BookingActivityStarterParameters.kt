/*
 * Holds Koin definition parameters and returns the same object from invoke, so
 * BookingNavigatorFactory can pass the caller's parameters to the ActivityStarter lookup.
 */
package com.eldevan.mountainview.air.book

import org.koin.core.parameter.DefinitionParameters

class BookingActivityStarterParameters(private val parameters: DefinitionParameters): Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters {
        return parameters
    }
}
