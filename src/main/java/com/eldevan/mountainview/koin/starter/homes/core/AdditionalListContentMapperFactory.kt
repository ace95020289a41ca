/*
 * Koin definition that returns a new AdditionalListContentMapperImpl on each call. It needs no
 * scope dependencies and ignores any definition parameters.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import com.eldevan.mountainview.homes.model.api.model.mapper.content.AdditionalListContentMapperImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object  AdditionalListContentMapperFactory: Function2<Scope, DefinitionParameters, AdditionalListContentMapperImpl> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): AdditionalListContentMapperImpl {
        return AdditionalListContentMapperImpl()
    }
}
