/*
 * Koin definition that builds a FirstPageSourceImpl around an InitialListApi resolved from the
 * same scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.FirstPageSourceImpl
import com.eldevan.mountainview.lodging.impossiblyfast.api.InitialListApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FirstPageSourceDefinition : Function2<Scope, DefinitionParameters, FirstPageSourceImpl> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): FirstPageSourceImpl {
        // The caller's definition parameters are forwarded to the InitialListApi lookup, so values
        // passed when requesting the source reach that API's definition too.
        return FirstPageSourceImpl(
            scope.get<InitialListApi> { parametersHolder }
        )
    }
}
