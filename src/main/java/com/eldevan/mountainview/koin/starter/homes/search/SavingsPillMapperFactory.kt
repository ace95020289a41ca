/*
 * Creates a new SavingsPillMapperImpl on each call, ignoring both the scope and the parameters;
 * the module registers it under REGULAR_MAPPER.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import com.eldevan.mountainview.homes.ui.core.mapper.pill.SavingsPillMapperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SavingsPillMapperFactory : Function2<Scope, DefinitionParameters, SavingsPillMapperImpl> {

    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): SavingsPillMapperImpl {
        return SavingsPillMapperImpl()
    }

}
