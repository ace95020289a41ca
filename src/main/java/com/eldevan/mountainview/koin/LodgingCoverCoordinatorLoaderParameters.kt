/*
 * Returns the DefinitionParameters given at construction, unchanged, as a zero-argument supplier
 * for Koin lookups.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

class LodgingCoverCoordinatorLoaderParameters(private val parameters: DefinitionParameters) :
    Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters {
        return parameters
    }
}
