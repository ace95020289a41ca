/*
 * Builds a new HomesRuleMapperImpl in the shape of a Koin definition lambda. It needs nothing from
 * the scope or the parameters.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.model.api.model.mapper.HomesRuleMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.HomesRuleMapperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesRuleMapperFactory : (Scope, DefinitionParameters) -> HomesRuleMapper {
    override fun invoke(factoryScope: Scope, parameters: DefinitionParameters): HomesRuleMapper {
        // Each call creates a separate mapper instance.
        return HomesRuleMapperImpl()
    }
}
