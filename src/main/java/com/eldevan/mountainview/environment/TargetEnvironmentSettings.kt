/*
 * Common contract for a target: an id, a display label defaulting to that id, an API URL and
 * analytics endpoints.
 */
package com.eldevan.mountainview.environment

interface TargetEnvironmentSettings {

    val id: String

    /**
     * The name the debug panel lists this target under.
     */
    val label: String get() = id
    val apiUrl: String

    val mixpanelBaseUrl: String
    /**
     * Each endpoint appends a path to the base; a base of B gives B/decide/?ip=1.
     */
    val mixpanelDecideEndpoint: String get() = "$mixpanelBaseUrl/decide/?ip=1"
    val mixpanelEventsEndpoint: String get() = "$mixpanelBaseUrl/track/?ip=1"
    val mixpanelPeopleEndpoint: String get() = "$mixpanelBaseUrl/engage/?ip=1"
}
