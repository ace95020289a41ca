/*
 * Returns the navigator's stored Koin definition parameters as the same object, so the
 * ActivityStarter lookup can read them.
 */
package com.eldevan.mountainview.air.protection

import org.koin.core.parameter.DefinitionParameters

internal class NavigatorActivityStarterParametersProvider(private val parameters: DefinitionParameters) :
    () -> DefinitionParameters {
    override fun invoke() = parameters
}
