/*
 * Creates the opaque shop request manager around a provider resolved from the same scope, ignoring
 * the definition parameters it receives.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManagerImpl
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectedLodgingOpaqueShopRequestManagerFactory : (Scope, DefinitionParameters) -> SelectedLodgingOpaqueShopRequestManagerImpl {
    override fun invoke(scope: Scope, params: DefinitionParameters): SelectedLodgingOpaqueShopRequestManagerImpl {
        // The provider is resolved without forwarding params, so whatever the caller passed never
        // reaches it.
        return SelectedLodgingOpaqueShopRequestManagerImpl(
            scope.get<SelectedLodgingOpaqueShopRequestProvider>()
        )
    }
}
