/*
 * Koin definition that creates a SmartFilterSelectionProviderImpl with no dependencies.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.smartfilters.SmartFilterSelectionProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SmartFilterSelectionProviderDefinition : Function2<Scope, DefinitionParameters, SmartFilterSelectionProviderImpl> {
    /**
     * It ignores the scope and the parameters; SmartFiltersManagerDefinition looks it up under the
     * SmartFilterSelectionProvider type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SmartFilterSelectionProviderImpl()
}
