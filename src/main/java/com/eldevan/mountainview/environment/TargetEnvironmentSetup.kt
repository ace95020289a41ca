/*
 * Resolves the target environment from an id saved in private shared preferences and exposes it
 * through Koin. The getter matches the saved id against the known environments, falls back to
 * Production, and saves the result back. setupTargetEnvironment reads it through the root-scope
 * Application and declares it.
 */
package com.eldevan.mountainview.environment

import android.app.Application
import android.content.Context
import org.koin.core.Koin

object TargetEnvironmentSetup {

    private const val SHARED_PREFS_NAME = "com.eldevan.mountainview.play"
    private const val SHARED_PREFS_TARGET_ENV_KEY = "com.eldevan.mountainview.models.HopperSettings.networkTarget"

    val Context.environment: TargetEnvironmentSettings
        get() {
            val prefs = getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
            val targetEnvironment = prefs.getString(SHARED_PREFS_TARGET_ENV_KEY, null)
                    ?.let { id -> TargetEnvironmentProviderImpl(this).environments.firstOrNull { it.id == id } }
                    ?: getDefault()

            // Writing back replaces a missing or unknown id with the default's id; apply saves it
            // asynchronously.
            prefs.edit().putString(SHARED_PREFS_TARGET_ENV_KEY, targetEnvironment.id).apply()
            return targetEnvironment
        }

    fun Koin.setupTargetEnvironment() {
        // Needs an Application already available in the Koin root scope.
        val targetEnvironment: TargetEnvironmentSettings = rootScope.get<Application>().environment
        declare(targetEnvironment)
    }

    private fun getDefault(): TargetEnvironmentSettings = TargetEnvironment.Production
}
