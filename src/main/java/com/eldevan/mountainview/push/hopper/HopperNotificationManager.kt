/*
 * Sets up the app's single notification channel and keeps the server's copy of the push token
 * current. initialize creates a high-importance channel with lights and vibration, then subscribes
 * to the repository's token stream. It sends each token that is new or not yet sent through
 * userApi, and records success in both the repository and the shared settings object. The
 * subscription stays open until destroy disposes it. areNotificationsEnabled reads the channel
 * created in initialize, so it returns false if called before initialize has run.
 */
package com.eldevan.mountainview.push.hopper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.eldevan.androidktx.getNotificationManager
import com.eldevan.funnel.NotificationTracker
import com.eldevan.logger.Logger
import com.eldevan.mountainview.MountainViewApplication
import com.eldevan.mountainview.models.device.GcmPushSettings
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.push.HopperPushSettingsRepository
import com.eldevan.mountainview.user.UserApi
import com.eldevan.serviceinitializer.ServiceInitializer
import io.reactivex.disposables.Disposable

class HopperNotificationManager(
    val context: Context,
    val hopperPushSettingsRepository: HopperPushSettingsRepository,
    val userApi: UserApi,
    val tracker: NotificationTracker,
    val logger: Logger
) : ServiceInitializer {

    override fun initialize() {
        val id = context.getString(R.string.all_notifications_channel_id)
        val name = context.getString(R.string.all_notifications_channel_name)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(id, name, importance).apply {
            enableLights(true)
            enableVibration(true)
        }

        context.getNotificationManager().createNotificationChannel(channel)

        // switchMapCompletable cancels an in-flight upload when a newer token arrives, and the
        // inner onErrorComplete keeps one failed upload from ending the outer token stream.
        tokenRegistration = hopperPushSettingsRepository
            .getToken()
            .filter { settings.hasSentTokenToServer.not() or (settings.token != it) }
            .switchMapCompletable { token ->
                userApi
                    .setPushSettings(GcmPushSettings.wrap(GcmPushSettings(token)))
                    .doOnComplete {
                        // Success is recorded in the repository and in the in-memory settings, so
                        // the filter sees it on the next emission.
                        hopperPushSettingsRepository.updateTokenSent(true)
                        settings.hasSentTokenToServer = true
                    }
                    .doOnError { error -> logger.e(PushTokenUpdateFailedException(error.message, error)) }
                    .onErrorComplete()
            }
            .subscribe()
    }

    /**
     * Loaded on first access, which is normally the first token reaching the filter.
     */
    val settings by lazy {
        MountainViewApplication.hopperSettings
    }

    private var tokenRegistration: Disposable? = null

    /**
     * Stops registering new push tokens with the server.
     */
    override fun destroy() {
        tokenRegistration?.dispose()
    }


    fun areNotificationsEnabled(): Boolean {
        val channelId =
            context.getString(R.string.all_notifications_channel_id) // The id of the channel.
        val notificationManager: NotificationManager = context.getNotificationManager()
        val channel = notificationManager.getNotificationChannel(channelId)
        // Both the app-wide switch and this channel must allow posting; a missing channel or one
        // the user set to IMPORTANCE_NONE yields false.
        return notificationManager.areNotificationsEnabled() and (channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE)
    }

    class PushTokenUpdateFailedException(message: String?, cause: Throwable?) :
        Exception(message, cause)
}
