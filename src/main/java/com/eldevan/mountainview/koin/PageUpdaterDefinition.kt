/*
 * Koin definition returning a new PageUpdaterImpl on every call; it needs nothing from the scope
 * and ignores its parameters.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.PageUpdaterImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PageUpdaterDefinition : Function2<Scope, DefinitionParameters, PageUpdaterImpl> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PageUpdaterImpl {
        return PageUpdaterImpl()
    }
}
