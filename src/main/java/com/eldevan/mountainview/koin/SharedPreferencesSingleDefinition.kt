/*
 * Koin definition function with the same body as the scoped one; StartKoinConfig registers it as a
 * Single bean in the root scope.
 */
package com.eldevan.mountainview.koin

import android.content.SharedPreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SharedPreferencesSingleDefinition(val instance: SharedPreferences) : (Scope, DefinitionParameters) -> SharedPreferences {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SharedPreferences = instance
}
