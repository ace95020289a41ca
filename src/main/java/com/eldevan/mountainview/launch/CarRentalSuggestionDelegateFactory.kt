/*
 * Koin definition that ignores its scope and parameters and returns a fresh
 * CarRentalSuggestionDelegateImpl on every call.
 */
package com.eldevan.mountainview.launch

import com.eldevan.ground.suggestion.CarRentalSuggestionDelegateImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CarRentalSuggestionDelegateFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any = CarRentalSuggestionDelegateImpl()
}
