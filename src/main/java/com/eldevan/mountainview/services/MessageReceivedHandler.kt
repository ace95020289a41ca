package com.eldevan.mountainview.services

import android.app.Application

import com.google.firebase.messaging.RemoteMessage
import com.dranebex.ui.utils.helpers.KusNotificationService

class MessageReceivedHandler(
    private val application: Application
) : (RemoteMessage) -> Unit {

    /**
     * Passes every push message to Dranebex's notification service, which needs the Application as
     * context.
     */
    override fun invoke(message: RemoteMessage) {
        KusNotificationService.onMessageReceived(message, application)
    }
}
