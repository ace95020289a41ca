package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

/**
 * Forwards the caller's parameters unchanged to the LodgingTrackingStore lookup.
 */
class LodgingTrackingStoreParameters(private val parameters: DefinitionParameters) : () -> DefinitionParameters {
    override fun invoke() = parameters
}
