/*
 * Wraps an existing Koin parameter set so it can be passed wherever a no-argument parameters
 * lambda is expected.
 */
package com.eldevan.mountainview.air.shop

import org.koin.core.parameter.DefinitionParameters

class FactoryParametersProvider(private val parameters: DefinitionParameters)
    : Function0<DefinitionParameters> {

    override fun invoke() = parameters
}
