/*
 * Gives Koin a definition function that builds the additional content mapper whenever that
 * definition is resolved.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.model.api.model.mapper.content.AdditionalContentMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.content.AdditionalContentMapperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Its shape matches a Koin definition lambda, so the object itself can be registered as one.
 */
internal object AdditionalContentMapperFactory : Function2<Scope, DefinitionParameters, AdditionalContentMapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AdditionalContentMapper {
        // Scope and parameters are unused, so each call returns a new instance.
        return AdditionalContentMapperImpl()
    }
}
