package com.eldevan.mountainview.environment

import android.content.Context

data class CustomTargetEnvironment(val context: Context) : TargetEnvironmentSettings {

    override val id: String = "CUSTOMIP"

    /**
     * Read once when this instance is built, so a later change to the stored custom IP needs a new
     * instance.
     */
    override val apiUrl: String = run {
        val hopperSettings = context.getSharedPreferences("com.eldevan.mountainview.play", Context.MODE_PRIVATE)
        val customIp =
            hopperSettings.getString("com.eldevan.mountainview.models.HopperSettings.networkTargetCustomIp", null)

        "http://${customIp}"
    }

    override val mixpanelBaseUrl: String = TargetEnvironment.Production.mixpanelBaseUrl
}
