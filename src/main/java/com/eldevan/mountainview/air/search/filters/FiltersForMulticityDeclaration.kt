/*
 * Acts as a Koin definition function that ignores its scope and parameters and returns the
 * constructor's string for every resolution.
 */
package com.eldevan.mountainview.air.search.filters

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class FiltersForMulticityDeclaration(private val instance: String) :
    (Scope, DefinitionParameters) -> String {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): String = instance
}
