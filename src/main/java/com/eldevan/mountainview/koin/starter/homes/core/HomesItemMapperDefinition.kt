/*
 * Koin definition that builds a HomesItemMapperImpl from an image mapper and a savings mapper.
 * Both are resolved from the current scope, and each receives the same definition parameters the
 * caller supplied.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import com.eldevan.mountainview.homes.model.api.model.mapper.HomesImageMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.HomesSavingsMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.item.HomesItemMapperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesItemMapperDefinition :
    Function2<Scope, DefinitionParameters, HomesItemMapperImpl> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HomesItemMapperImpl = HomesItemMapperImpl(
        imageMapper = scope.get<HomesImageMapper> { parameters },
        savingsMapper = scope.get<HomesSavingsMapper> { parameters }
    )
}
