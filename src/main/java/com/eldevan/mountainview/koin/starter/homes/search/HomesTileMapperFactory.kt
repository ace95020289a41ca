/*
 * Builds the tile mapper with the savings pill mapper registered under REGULAR_MAPPER; an
 * unqualified lookup would not match that qualified definition.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import com.eldevan.mountainview.homes.ui.core.mapper.HomesTileMapperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesTileMapperFactory : Function2<Scope, DefinitionParameters, HomesTileMapperImpl> {

    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): HomesTileMapperImpl {
        return HomesTileMapperImpl(
            savingsPillMapper = scope.get(qualifier = REGULAR_MAPPER)
        )
    }

}
