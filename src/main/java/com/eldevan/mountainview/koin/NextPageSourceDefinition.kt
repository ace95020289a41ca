/*
 * Koin definition that builds a NextPageSourceImpl around a FollowUpApi resolved from the same
 * scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.NextPageSourceImpl
import com.eldevan.mountainview.lodging.impossiblyfast.api.FollowUpApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NextPageSourceDefinition : Function2<Scope, DefinitionParameters, NextPageSourceImpl> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): NextPageSourceImpl {
        // The caller's definition parameters are forwarded to the FollowUpApi lookup, so values
        // passed when requesting the source reach that API's definition too.
        return NextPageSourceImpl(
            scope.get<FollowUpApi> { parametersHolder }
        )
    }
}
