/*
 * Koin definition returning a new PageAppenderImpl on every call; it needs nothing from the scope
 * and ignores its parameters.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.PageAppenderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PageAppenderDefinition : Function2<Scope, DefinitionParameters, PageAppenderImpl> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PageAppenderImpl {
        return PageAppenderImpl()
    }
}
