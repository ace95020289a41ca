/*
 * Creates a ShopFareAncillaries with no dependencies. Because tripProtectionModule registers it as
 * a single, Koin keeps one instance and hands it to every lookup.
 */
package com.eldevan.mountainview.air.protection

import com.eldevan.air.protection.offers.ShopFareAncillaries
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShopFareAncillariesFactory : (Scope, DefinitionParameters) -> ShopFareAncillaries {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopFareAncillaries {
        return ShopFareAncillaries()
    }
}
