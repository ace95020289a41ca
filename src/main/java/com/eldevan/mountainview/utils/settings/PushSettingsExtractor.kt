/*
 * Unwraps the device push settings from a per-user wrapper, leaving the user id behind.
 */
package com.eldevan.mountainview.utils.settings

import com.eldevan.mountainview.models.device.GcmPushSettings

import rx.functions.Func1

class PushSettingsExtractor : Func1<GcmPushSettings.ForUser, GcmPushSettings?> {
    override fun call(originalPushSettings: GcmPushSettings.ForUser): GcmPushSettings? {
        return originalPushSettings.pushSettings
    }
}
