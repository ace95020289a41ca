package com.eldevan.mountainview.environment

interface TargetEnvironmentProvider {

    /**
     * May differ between reads if the stored network target changes.
     */
    val currentEnvironment: TargetEnvironmentSettings
}
