/*
 * Koin definition that builds an UpdatePageSourceImpl around an UpdateListApi resolved from the
 * same scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.UpdatePageSourceImpl
import com.eldevan.mountainview.lodging.impossiblyfast.api.UpdateListApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UpdatePageSourceDefinition : Function2<Scope, DefinitionParameters, UpdatePageSourceImpl> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): UpdatePageSourceImpl {
        // The caller's definition parameters are forwarded to the UpdateListApi lookup, so values
        // passed when requesting the source reach that API's definition too.
        return UpdatePageSourceImpl(
            scope.get<UpdateListApi> { parametersHolder }
        )
    }
}
