/*
 * Lists the backends the app can target. Through TargetEnvironmentSettings, each one supplies an
 * id, an API base URL and a tracking base URL.
 */
package com.eldevan.mountainview.environment

enum class TargetEnvironment(
    override val id: String,
    override val apiUrl: String,
    override val mixpanelBaseUrl: String
) :
    TargetEnvironmentSettings {
    Staging("STAGING", "https://mobile-api.staging.example-app.example", "https://tracking.staging.example-app.example/p"),
    Production("PRODUCTION", "https://mobile-api.example-app.example", "https://tracking.example-app.example/p"),
    EmulatorHost("EMULATORHOST", "http://10.0.2.2:7070", "http://10.0.2.2:7070/api/v1/tracking")
}
