/*
 * Returns a new ShopFareAncillaries built with no arguments on each call, ignoring both the scope
 * and the parameters it receives.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.protection.offers.ShopFareAncillaries
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShopFareAncillariesFactory : (Scope, DefinitionParameters) -> ShopFareAncillaries {

    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): ShopFareAncillaries = ShopFareAncillaries()
}
