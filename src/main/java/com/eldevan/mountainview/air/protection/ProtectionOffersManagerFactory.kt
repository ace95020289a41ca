package com.eldevan.mountainview.air.protection

import com.eldevan.air.protection.offers.ProtectionOffersManagerImpl
import com.eldevan.air.protection.offers.ProtectionOffersProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered with no interface binding, so it resolves only as ProtectionOffersManagerImpl; caller
 * parameters reach the provider lookup.
 */
object ProtectionOffersManagerFactory : (Scope, DefinitionParameters) -> ProtectionOffersManagerImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProtectionOffersManagerImpl {
        return ProtectionOffersManagerImpl(
            scope.get<ProtectionOffersProvider>(parameters = OffersManagerParametersProvider(parameters)),
        )
    }
}
