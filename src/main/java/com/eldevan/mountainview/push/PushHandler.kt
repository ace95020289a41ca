/*
 * Contract for one consumer of a received push message, given the running service and a date.
 */
package com.eldevan.mountainview.push

import androidx.core.app.JobIntentService
import com.google.firebase.messaging.RemoteMessage
import java.util.Date

interface PushHandler {
    fun handlePush(intentService: JobIntentService, instant: Date, remoteMessage: RemoteMessage)
}
