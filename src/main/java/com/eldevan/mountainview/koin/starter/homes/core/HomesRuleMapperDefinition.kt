/*
 * Supplies the definition that builds a HomesRuleMapperImpl with no arguments; the module
 * registers it under HomesRuleMapper, so lookups use that type.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import com.eldevan.mountainview.homes.model.api.model.mapper.HomesRuleMapperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesRuleMapperDefinition : Function2<Scope, DefinitionParameters, HomesRuleMapperImpl> {
    override fun invoke(
        factory: Scope,
        it: DefinitionParameters,
    ): HomesRuleMapperImpl = HomesRuleMapperImpl()
}
