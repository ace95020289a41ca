/*
 * Koin definition that builds a new ShopFareAncillaries with no dependencies on each call,
 * ignoring both the scope and any passed parameters.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.protection.offers.ShopFareAncillaries
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ShopFareAncillariesDefinition() : kotlin.Function2<Scope, DefinitionParameters, ShopFareAncillaries> {

	override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopFareAncillaries {
		return ShopFareAncillaries()
	}

}
