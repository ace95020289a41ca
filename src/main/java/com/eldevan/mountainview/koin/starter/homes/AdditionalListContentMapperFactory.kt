/*
 * Gives Koin a definition function that builds the additional list content mapper each time that
 * definition is resolved.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.model.api.model.mapper.content.AdditionalListContentMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.content.AdditionalListContentMapperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Its shape matches a Koin definition lambda, so the object can be passed directly as a
 * definition.
 */
internal object AdditionalListContentMapperFactory : Function2<Scope, DefinitionParameters, AdditionalListContentMapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AdditionalListContentMapper {
        // No dependencies or parameters are read, so each call returns a fresh instance.
        return AdditionalListContentMapperImpl()
    }
}
