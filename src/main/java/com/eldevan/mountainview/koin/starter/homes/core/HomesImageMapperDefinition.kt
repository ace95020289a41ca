/*
 * Supplies the definition that builds a HomesImageMapperImpl with no arguments; the module
 * registers it under HomesImageMapper, so lookups use that type.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import com.eldevan.mountainview.homes.model.api.model.mapper.HomesImageMapperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesImageMapperDefinition : Function2<Scope, DefinitionParameters, HomesImageMapperImpl> {
    override fun invoke(
        factory: Scope,
        it: DefinitionParameters,
    ): HomesImageMapperImpl = HomesImageMapperImpl()
}
