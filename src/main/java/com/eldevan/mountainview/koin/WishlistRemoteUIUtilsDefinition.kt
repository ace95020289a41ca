/*
 * Koin definition that builds WishlistRemoteUIUtils around a RemoteUILinkHandler from the scope,
 * passing the caller's parameters on to that lookup.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.favorites.WishlistRemoteUIUtils
import com.eldevan.remoteui.RemoteUILinkHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WishlistRemoteUIUtilsDefinition : Function2<Scope, DefinitionParameters, WishlistRemoteUIUtils> {
    /**
     * The parameters are not read here; WishlistRemoteUIUtilsParameters carries them to the
     * link-handler definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        WishlistRemoteUIUtils(scope.get<RemoteUILinkHandler>(parameters = WishlistRemoteUIUtilsParameters(parameters)))
}
