package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.context.BackendPropertiesStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BackendPropertiesStoreDefinition : Function2<Scope, DefinitionParameters, BackendPropertiesStore> {
    /**
     * Every store built here has no filler; parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = BackendPropertiesStore()
}
