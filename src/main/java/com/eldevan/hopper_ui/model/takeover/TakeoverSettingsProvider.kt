/*
 * Declares takeover settings queries: per-id seen counts and last-seen timestamps, onboarding and
 * wallet flags, and the launch count.
 */
package com.eldevan.hopper_ui.model.takeover

interface TakeoverSettingsProvider {

    fun increaseTakeoverSeenCount(uniqueId: String)
    fun takeoverSeenCount(uniqueId: String): Int
    fun isOnboardingShown(): Boolean
    fun isWalletShown(): Boolean
    val launchCount: Int
    fun takeoverLastSeenTimestamp(uniqueId: String): Long
}
