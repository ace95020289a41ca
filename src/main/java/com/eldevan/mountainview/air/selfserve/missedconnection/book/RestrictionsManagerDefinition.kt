/*
 * A Koin definition that builds the restrictions manager for the rebooking booking scope.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book

import com.eldevan.air.missedconnectionrebook.RestrictionsManagerImpl
import com.eldevan.air.missedconnectionrebook.RestrictionsProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

public class RestrictionsManagerDefinition : (Scope, DefinitionParameters) -> RestrictionsManagerImpl {
    public override fun invoke(scope: Scope, parameters: DefinitionParameters): RestrictionsManagerImpl {
        // The restrictions provider is resolved from the same scope, and any passed parameters are
        // ignored.
        return RestrictionsManagerImpl(scope.get<RestrictionsProvider>())
    }
}
