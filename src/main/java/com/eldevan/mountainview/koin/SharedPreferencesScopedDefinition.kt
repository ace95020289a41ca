/*
 * Koin definition function that ignores scope and parameters and returns the held
 * SharedPreferences; StartKoinConfig registers it as a Scoped bean.
 */
package com.eldevan.mountainview.koin

import android.content.SharedPreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SharedPreferencesScopedDefinition(val instance: SharedPreferences) : (Scope, DefinitionParameters) -> SharedPreferences {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SharedPreferences = instance
}
