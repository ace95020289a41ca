/*
 * Implements GenericChat on the Intercom SDK. start initializes the SDK that the other methods
 * reach through Intercom.client(). showDefaultChat registers the stored user once, if needed,
 * before opening the messenger.
 */
package com.eldevan.mountainview.services

import android.app.Application
import com.eldevan.mountainview.MountainViewApplication
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration

class IntercomChat: GenericChat() {

    private fun getUserID(): String {
        return MountainViewApplication.hopperSettings.userId
    }

    override fun start(currentApp: Application) {
        Intercom.initialize(currentApp, "INTERCOM_API_KEY_PLACEHOLDER", "INTERCOM_APP_ID_PLACEHOLDER")
    }

    override fun registerUser(userId:String) {
        val registration = Registration.create().withUserId(userId)

        Intercom.client().registerIdentifiedUser(registration)
        this.userID = userId
    }

    private fun showChat() {
        Intercom.client().displayMessenger()
    }

    override fun showDefaultChat() {
        // Registration happens lazily with the ID from the application settings, and only if
        // registerUser has not run on this instance.
        if (this.userID == null) {
            val id:String = getUserID()
            registerUser(id)
        }

        showChat()

    }

    /**
     * Null until registerUser finishes its Intercom call. showDefaultChat checks it to avoid
     * registering again.
     */
    private var userID:String? = null

}
