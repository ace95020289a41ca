/*
 * Koin definition function that constructs a new PriceFreezeTermsAndConditionsProviderImpl on each
 * invocation, with no dependencies, ignoring the scope and parameters.
 */
package com.eldevan.mountainview.air.pricefreeze

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PriceFreezeTermsAndConditionsProviderSingle: (Scope, DefinitionParameters) -> PriceFreezeTermsAndConditionsProviderImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PriceFreezeTermsAndConditionsProviderImpl = PriceFreezeTermsAndConditionsProviderImpl()
}
