/*
 * Gives Koin a definition function that builds a HomesSavingsMapperImpl when the savings mapper
 * definition is resolved.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.model.api.model.mapper.HomesSavingsMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.HomesSavingsMapperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Its shape matches a Koin definition lambda, so the object can be registered directly.
 */
internal object HomesSavingsMapperFactory : Function2<Scope, DefinitionParameters, HomesSavingsMapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesSavingsMapper {
        // Scope and parameters go unused, so each call returns a new mapper.
        return HomesSavingsMapperImpl()
    }
}
