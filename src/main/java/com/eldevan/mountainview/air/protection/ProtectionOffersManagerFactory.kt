package com.eldevan.mountainview.air.protection

import com.eldevan.air.protection.offers.ProtectionOffersManagerImpl
import com.eldevan.air.protection.offers.ProtectionOffersProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as ProtectionOffersManager, the type the offers loader asks for; caller parameters
 * reach the provider lookup.
 */
object ProtectionOffersManagerFactory : (Scope, DefinitionParameters) -> ProtectionOffersManagerImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProtectionOffersManagerImpl {
        return ProtectionOffersManagerImpl(
            scope.get<ProtectionOffersProvider>(parameters = OffersManagerParametersProvider(parameters)),
        )
    }
}
