package com.eldevan.mountainview.environment

interface TargetEnvironmentProvider {

    /**
     * May differ between reads if the stored network target changes.
     */
    val currentEnvironment: TargetEnvironmentSettings

    /**
     * Every target the app can point at, in the order the debug panel lists them.
     */
    val environments: List<TargetEnvironmentSettings>
}
