/*
 * Creates a VipInformationContextProviderImpl with no dependencies and does not use the scope or
 * params.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.payment.vip.viewmodel.VipInformationContextProvider
import com.eldevan.mountainview.lodging.payment.vip.viewmodel.VipInformationContextProviderImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VipInformationContextProviderDefinition : (Scope, DefinitionParameters) -> VipInformationContextProvider {
    /**
     * Registered as scoped, so this runs once per scope instance.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = VipInformationContextProviderImpl()
}
