/*
 * Wires Sift into the app by registering an activity lifecycle callback, and maps a user's
 * siftScience alias to the Sift user id.
 */
package com.eldevan.common.fraud.sift

import android.app.Application
import com.eldevan.common.user.api.User
import siftscience.android.Sift

class SiftManagerImpl(): SiftManager {
    override fun initialize(application: Application, siftConfigProvider: SiftConfigProvider) {
        application.registerActivityLifecycleCallbacks(SiftTrackingActivityLifecycleCallback(siftConfigProvider))
    }

    override fun setSiftUserId(user: User) {
        val siftScienceId = user.fixedAliases.siftScience

        // A user with no siftScience alias clears any earlier id instead of keeping it.
        if (siftScienceId != null) {
            Sift.setUserId(siftScienceId)
        } else {
            Sift.unsetUserId()
        }
    }

    override fun unsetSiftUserId() {
        Sift.unsetUserId()
    }
}
