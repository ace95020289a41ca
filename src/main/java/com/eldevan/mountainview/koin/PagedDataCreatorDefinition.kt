/*
 * Creates PagedDataCreatorImpl with no dependencies, reading neither the scope nor the parameters.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.PagedDataCreatorImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PagedDataCreatorDefinition : Function2<Scope, DefinitionParameters, PagedDataCreatorImpl> {
    /**
     * Each invocation returns a newly constructed instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PagedDataCreatorImpl =
        PagedDataCreatorImpl()
}
