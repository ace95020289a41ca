/*
 * Gives Koin a definition function that builds a HomesBannersMapperImpl when the banners mapper
 * definition is resolved.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.core.mapper.banners.HomesBannersMapper
import com.eldevan.mountainview.homes.core.mapper.banners.HomesBannersMapperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Its shape matches a Koin definition lambda, so the object can be registered directly.
 */
internal object HomesBannersMapperFactory : Function2<Scope, DefinitionParameters, HomesBannersMapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesBannersMapper {
        // Scope and parameters are ignored, so each call yields a new mapper.
        return HomesBannersMapperImpl()
    }
}
