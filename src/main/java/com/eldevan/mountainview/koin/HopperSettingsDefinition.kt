package com.eldevan.mountainview.koin

import android.content.SharedPreferences
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as a single: the settings are read once from the app's SharedPreferences and every
 * settings-provider type resolves to that one instance.
 */
object HopperSettingsDefinition : (Scope, DefinitionParameters) -> HopperSettings {

    override fun invoke(scope: Scope, params: DefinitionParameters) = scope.run {
        val preferences: SharedPreferences = get()
        val gson: Gson = get()
        return@run HopperSettings.fromPreferences(preferences, gson)
    }

}
