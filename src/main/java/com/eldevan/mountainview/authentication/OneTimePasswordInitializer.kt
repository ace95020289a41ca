/*
 * Registers the one-time-password provider from Koin's root scope as a broadcast receiver for SMS
 * Retriever results; Koin must already be started when initialize runs.
 */
package com.eldevan.mountainview.authentication

import android.app.Application
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.eldevan.serviceinitializer.ServiceInitializer
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

class OneTimePasswordInitializer : ServiceInitializer, KoinComponent {
    override fun getKoin(): Koin = GlobalContext.get().koin

    override fun initialize() {
        with(getKoin()) {
            // The receiver is exported so Play services can deliver to it, but only senders
            // holding SEND_PERMISSION are accepted; the null handler runs onReceive on the main
            // thread.
            ContextCompat.registerReceiver(
                rootScope.get<Application>(),
                rootScope.get<OneTimePasswordProviderImpl>(),
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }
}
