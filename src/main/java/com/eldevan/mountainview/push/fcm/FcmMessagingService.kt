/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message is wrapped in an Intent
 * together with its UTC receive time in milliseconds, then queued as work for
 * PushDispatcherService, so dispatch runs on that service's background worker instead of inside
 * this callback. New tokens go straight to the injected repository. The nested Initializer fetches
 * a token once at startup, and only when the repository holds none. It stores the token on success
 * and logs the failure otherwise.
 */
package com.eldevan.mountainview.push.fcm

import android.content.ComponentName
import android.content.Intent
import androidx.core.app.JobIntentService
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.push.FcmPushSettingsRepository
import com.eldevan.serviceinitializer.ServiceInitializer
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.koin.android.ext.android.inject

class FcmMessagingService : FirebaseMessagingService() {

    private val pushSettingsRepository: FcmPushSettingsRepository by inject()
    private val logger by getLogger()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        logger.d("Push Received")
        val intent = Intent()
        // The extra keys must match the ones PushDispatcherService.onHandleWork reads. Renaming
        // either side makes it log a missing message or fall back to the current time.
        intent.putExtra("REMOTE_MESSAGE", remoteMessage)
        // The timestamp is taken at receipt, so the dispatcher sees the arrival time rather than
        // the time the queued job runs.
        intent.putExtra("TIMESTAMP", DateTime.now(DateTimeZone.UTC).millis)
        // Every enqueue to this component uses job id 42, and JobIntentService expects one
        // consistent id per service class.
        JobIntentService.enqueueWork(
            this,
            ComponentName(this, PushDispatcherService::class.java),
            42,
            intent
        )
    }

    override fun onNewToken(token: String) {
        pushSettingsRepository.saveToken(token)
    }

    class Initializer(
        val pushSettingsRepository: FcmPushSettingsRepository,
        val logger: Logger
    ) : ServiceInitializer {

        override fun initialize() {
            // The fetch is skipped when a token is already stored. Later token changes arrive
            // through onNewToken.
            if (!pushSettingsRepository.hasToken()) {
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        pushSettingsRepository.saveToken(task.result)
                    } else {
                        // A failed task may carry no exception, so both logging branches are
                        // needed.
                        val error = task.exception
                        if (error != null) {
                            logger.e("Failed to get firebase messaging token", error)
                        } else {
                            logger.e("Failed to get firebase messaging token")
                        }
                    }
                }
            }
        }

        override fun destroy() {
        }
    }
}
