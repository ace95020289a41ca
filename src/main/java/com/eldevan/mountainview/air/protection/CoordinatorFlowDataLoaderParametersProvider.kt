/*
 * Returns the coordinator's stored Koin definition parameters as-is, so the
 * RemoteUILinkFlowDataLoader lookup sees them.
 */
package com.eldevan.mountainview.air.protection

import org.koin.core.parameter.DefinitionParameters

internal class CoordinatorFlowDataLoaderParametersProvider(private val parameters: DefinitionParameters) :
    () -> DefinitionParameters {
    override fun invoke() = parameters
}
