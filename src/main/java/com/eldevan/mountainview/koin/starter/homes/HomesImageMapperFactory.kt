/*
 * Builds a new HomesImageMapperImpl in the shape of a Koin definition lambda. It needs nothing
 * from the scope or the parameters.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.model.api.model.mapper.HomesImageMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.HomesImageMapperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesImageMapperFactory : (Scope, DefinitionParameters) -> HomesImageMapper {
    override fun invoke(factoryScope: Scope, parameters: DefinitionParameters): HomesImageMapper {
        // Each call creates a separate mapper instance.
        return HomesImageMapperImpl()
    }
}
