/*
 * Koin factory creating a LodgingProtectionOffersManagerImpl with an empty offers list, using
 * neither scope nor parameters.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.booking.LodgingProtectionOffersManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingProtectionOffersDefinition : (Scope, DefinitionParameters) -> LodgingProtectionOffersManagerImpl {
    /**
     * apply sets offers on the new instance before it is returned to Koin.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LodgingProtectionOffersManagerImpl = LodgingProtectionOffersManagerImpl().apply {
        offers = emptyList()
    }
}
