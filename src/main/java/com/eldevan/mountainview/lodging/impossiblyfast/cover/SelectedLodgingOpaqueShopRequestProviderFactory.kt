/*
 * Builds the opaque shop request provider through an empty constructor; neither the scope nor the
 * definition parameters affect the result, and every call yields a separate instance.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectedLodgingOpaqueShopRequestProviderFactory : (Scope, DefinitionParameters) -> SelectedLodgingOpaqueShopRequestProviderImpl {
    override fun invoke(scope: Scope, params: DefinitionParameters): SelectedLodgingOpaqueShopRequestProviderImpl {
        return SelectedLodgingOpaqueShopRequestProviderImpl(
        )
    }
}
