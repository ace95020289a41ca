/*
 * Replaces the stored user push settings with the given user's pushSettings under the supplied
 * user id, then calls persistData to save them.
 */
package com.eldevan.mountainview.utils.settings

import com.eldevan.mountainview.models.device.GcmPushSettings
import io.reactivex.functions.Action

class UserPushSettingsAction(
        private val settings: HopperSettings,
        private val user: GcmPushSettings.ForUser,
        private val userId: String): Action {

    override fun run() {
        settings.userPushSettings = GcmPushSettings.ForUser(user.pushSettings, userId)
        settings.persistData()
    }

}
