/*
 * Fixed target for a locally run server on port 7070, with production analytics.
 */
package com.eldevan.mountainview.environment

object LocalTargetEnvironment : TargetEnvironmentSettings {

    override val id: String = "LOCAL"

    override val apiUrl: String = "http://:7070"

    override val mixpanelBaseUrl: String = TargetEnvironment.Production.mixpanelBaseUrl
}
