/*
 * Describes the custom target, whose API URL comes from a saved IP preference and whose analytics
 * base is production's.
 */
package com.eldevan.mountainview.environment

import android.content.Context

data class CustomTargetEnvironment(val context: Context) : TargetEnvironmentSettings {

    override val id: String = "CUSTOMIP"

    /**
     * Read once when the object is built, so later preference edits need a new instance.
     */
    val ipAddress: String? = context.getSharedPreferences("com.eldevan.mountainview.play", Context.MODE_PRIVATE)
        .getString("com.eldevan.mountainview.models.HopperSettings.networkTargetCustomIp", null)

    override val apiUrl: String = "http://${ipAddress}"

    override val mixpanelBaseUrl: String = TargetEnvironment.Production.mixpanelBaseUrl
}
