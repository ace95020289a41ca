/*
 * Builds a VipInformationContextManagerImpl around the VipInformationContextProvider found in the
 * scope; params is not used.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.payment.vip.viewmodel.VipInformationContextManager
import com.eldevan.mountainview.lodging.payment.vip.viewmodel.VipInformationContextManagerImpl
import com.eldevan.mountainview.lodging.payment.vip.viewmodel.VipInformationContextProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VipInformationContextManagerDefinition : (Scope, DefinitionParameters) -> VipInformationContextManager {
    /**
     * In VipInformationScopeDefinition the provider is scoped and this manager is a factory, so
     * managers made in one scope instance share one provider.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        VipInformationContextManagerImpl(scope.get<VipInformationContextProvider>())
}
