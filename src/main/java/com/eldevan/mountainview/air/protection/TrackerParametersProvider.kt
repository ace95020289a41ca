/*
 * Returns the stored Koin parameters so TripProtectionTrackerFactory can forward them to the
 * tracker lookup.
 */
package com.eldevan.mountainview.air.protection

import org.koin.core.parameter.DefinitionParameters

internal class TrackerParametersProvider(private val parameters: DefinitionParameters) : () -> DefinitionParameters {
    override fun invoke() = parameters
}
