/*
 * Exposes three parameterless boolean queries and leaves the flags' storage to implementations.
 */
package com.eldevan.launch.singlePageLaunch.manager

interface SinglePageSettingsProvider {
    fun isFirstLaunch(): Boolean
    fun hasPromptedPushNotificationPermission(): Boolean
    fun isOnboardingShown(): Boolean
}
