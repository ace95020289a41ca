/*
 * Contract for attaching Sift tracking to an application and for setting or clearing the Sift user
 * id.
 */
package com.eldevan.common.fraud.sift

import android.app.Application
import com.eldevan.common.user.api.User

interface SiftManager {
    fun initialize(
        application: Application,
        siftConfigProvider: SiftConfigProvider,
    )

    fun setSiftUserId(
        user: User
    )

    fun unsetSiftUserId()
}
