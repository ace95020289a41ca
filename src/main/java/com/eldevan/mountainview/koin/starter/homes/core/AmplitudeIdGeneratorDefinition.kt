/*
 * Supplies the definition that builds an AmplitudeIdGenerator with no arguments, ignoring the
 * scope and any passed parameters.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import com.eldevan.mountainview.homes.core.tracking.AmplitudeIdGenerator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AmplitudeIdGeneratorDefinition : Function2<Scope, DefinitionParameters, AmplitudeIdGenerator> {
    override fun invoke(
        factory: Scope,
        it: DefinitionParameters,
    ): AmplitudeIdGenerator = AmplitudeIdGenerator()
}
