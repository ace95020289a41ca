/*
 * Builds a new AmplitudeIdGenerator in the shape of a Koin definition lambda. Neither the scope
 * nor the parameters are used.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.core.tracking.AmplitudeIdGenerator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AmplitudeIdGeneratorFactory : (Scope, DefinitionParameters) -> AmplitudeIdGenerator {
    override fun invoke(factoryScope: Scope, parameters: DefinitionParameters): AmplitudeIdGenerator {
        // Every call returns a fresh instance.
        return AmplitudeIdGenerator()
    }
}
