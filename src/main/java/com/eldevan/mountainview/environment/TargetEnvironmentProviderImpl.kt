/*
 * Resolves which target the app talks to from a saved identifier in shared preferences. The
 * identifier is matched against the built-in enum values plus the local and custom targets.
 */
package com.eldevan.mountainview.environment

import android.content.Context
import android.content.Context.MODE_PRIVATE

class TargetEnvironmentProviderImpl(private val context: Context) : TargetEnvironmentProvider {
    /**
     * Builds a new list on each read, so the custom target rereads its saved IP every time.
     */
    override val environments: List<TargetEnvironmentSettings>
        get() = TargetEnvironment.values().toList() +
                LocalTargetEnvironment + CustomTargetEnvironment(context)

    override val currentEnvironment: TargetEnvironmentSettings
        get() {
            val hopperSettings =
                context.getSharedPreferences("com.eldevan.mountainview.play", MODE_PRIVATE)
            val key = "com.eldevan.mountainview.models.HopperSettings.networkTarget"
            val currentTargetIdentifier: String? =
                hopperSettings.getString(key, null)

            val settings = if (currentTargetIdentifier == null) {
                TargetEnvironment.Production
            } else {
                val availableTargets = environments

                // An id that matches no target, like a missing one, resolves to Production.
                availableTargets.find { it.id == currentTargetIdentifier } ?: TargetEnvironment.Production
            }

            // Saves the resolved id back, so an unknown value is replaced by Production's id.
            with(hopperSettings.edit()) {
                putString(key, settings.id)
                apply()
            }

            return settings
        }
}
