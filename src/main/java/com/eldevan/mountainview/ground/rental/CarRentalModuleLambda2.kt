/*
 * Defines how a Koin scope builds a FareLocksProvider: regions and carriers come from qualified
 * lookups, the last two arguments by type alone, and the definition parameters go unused.
 */
package com.eldevan.mountainview.ground.rental

import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.regionsQualifier
import com.eldevan.mountainview.utils.saveditems.FareLocksProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val fareLocksProviderDefinition: Scope.(DefinitionParameters) -> FareLocksProvider = {
    FareLocksProvider(get(regionsQualifier), get(carriersQualifier), get(), get())
}
