/*
 * An RxJava 1 filter that passes only when stored user push settings exist and their user id
 * equals the settings' current user id.
 */
package com.eldevan.mountainview.utils.settings

import com.eldevan.mountainview.models.device.GcmPushSettings
import rx.functions.Func1

class UserPushSettingsFilter(private val settings: HopperSettings): Func1<GcmPushSettings.ForUser, Boolean> {

    override fun call(user: GcmPushSettings.ForUser): Boolean {
        val pushSettings = settings.userPushSettings
        return pushSettings != null && settings.userId == pushSettings.userId
    }

}
