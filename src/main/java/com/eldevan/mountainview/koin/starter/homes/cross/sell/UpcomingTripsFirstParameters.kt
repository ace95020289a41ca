/*
 * Wraps definition parameters in a no-argument function that returns them unchanged on every call.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import org.koin.core.parameter.DefinitionParameters

internal class UpcomingTripsFirstParameters(private val parameters: DefinitionParameters) :
    Function0<Any> {
    override fun invoke(): Any = parameters

}
