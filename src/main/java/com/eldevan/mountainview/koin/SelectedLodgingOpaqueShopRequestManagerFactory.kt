/*
 * Creates the opaque shop request manager around a request provider resolved from the same scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManagerImpl
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectedLodgingOpaqueShopRequestManagerFactory : Function2<Scope, DefinitionParameters, SelectedLodgingOpaqueShopRequestManagerImpl> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SelectedLodgingOpaqueShopRequestManagerImpl {
        // The provider is fetched without the incoming parameters, so its definition receives none
        // from this call.
        return SelectedLodgingOpaqueShopRequestManagerImpl(
                scope.get<SelectedLodgingOpaqueShopRequestProvider>()
        )
    }
}
