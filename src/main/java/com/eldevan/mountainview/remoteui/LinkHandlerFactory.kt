/*
 * Builds the link handler around a navigator resolved from the scope.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LinkHandlerFactory : Function2<Scope, DefinitionParameters, RemoteUILinkHandlerImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteUILinkHandlerImpl {
        // The definition parameters are passed on to the navigator lookup.
        return RemoteUILinkHandlerImpl(navigator = scope.get<RemoteUiLinkNavigator> { parameters })
    }
}
