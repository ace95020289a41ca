/*
 * Creates the opaque shop request provider with an empty constructor call.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestProviderImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectedLodgingOpaqueShopRequestProviderFactory : Function2<Scope, DefinitionParameters, SelectedLodgingOpaqueShopRequestProviderImpl> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SelectedLodgingOpaqueShopRequestProviderImpl {
        // Nothing is read from the scope or the parameters, so the new instance depends on nothing
        // in the scope.
        return SelectedLodgingOpaqueShopRequestProviderImpl(
                
        )
    }
}
