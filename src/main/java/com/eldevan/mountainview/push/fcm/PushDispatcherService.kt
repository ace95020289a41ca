/*
 * Handles queued push work off the main thread. It unpacks the message and receive time that
 * FcmMessagingService put into the intent and passes them to the injected PushDispatcher. Every
 * failure path is logged as one of the nested exception types, and none is rethrown.
 */
package com.eldevan.mountainview.push.fcm

import android.content.Intent
import androidx.core.app.JobIntentService
import com.google.firebase.messaging.RemoteMessage
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.push.PushDispatcher
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.koin.android.ext.android.inject
import java.util.Date

class PushDispatcherService : JobIntentService() {

    private val logger by getLogger()
    private val dispatcher: PushDispatcher by inject()

    class PushDispatchFailedException(message: String, cause: Throwable) : Exception(message, cause)
    class MissingIntentExtrasException(message: String) : IllegalArgumentException(message)
    class MissingRemoteMessageException(message: String) : IllegalArgumentException(message)

    override fun onHandleWork(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            try {
                // If TIMESTAMP is absent, the current UTC time is used, so such a job is dated
                // when it is handled rather than when the message arrived.
                val timestamp = extras.getLong("TIMESTAMP", DateTime.now(DateTimeZone.UTC).millis)
                val remoteMessage = extras.getParcelable<RemoteMessage>("REMOTE_MESSAGE")
                if (remoteMessage != null) {
                    // The service itself is passed as the context, with the arrival millis
                    // converted to a Date.
                    dispatcher.dispatch(this, Date(timestamp), remoteMessage)
                } else {
                    logger.e(MissingRemoteMessageException("Missing remote message in $intent"))
                }
            } catch (error: Throwable) {
                // Catching Throwable means no dispatcher or extras-reading error escapes
                // onHandleWork; the intent is logged for context.
                logger.e(PushDispatchFailedException("Failed to dispatch notification $intent", error))
            }
        } else {
            // This branch is reached only when the intent carries no extras bundle at all.
            logger.e(MissingIntentExtrasException("Missing intent extras in $intent"))
        }
    }
}
