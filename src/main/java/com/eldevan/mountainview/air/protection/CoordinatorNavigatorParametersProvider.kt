/*
 * Passes the coordinator's Koin definition parameters, as the same object, to the
 * ProtectionOffersNavigator lookup, which needs the activity.
 */
package com.eldevan.mountainview.air.protection

import org.koin.core.parameter.DefinitionParameters

internal class CoordinatorNavigatorParametersProvider(private val parameters: DefinitionParameters) :
    () -> DefinitionParameters {
    override fun invoke() = parameters
}
