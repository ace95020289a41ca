/*
 * Receives SMS messages from the Play services SMS Retriever, takes the first standalone six-digit
 * code from each message, and publishes it to collectors as a one-time password. The retriever
 * starts when the first collector arrives. Each new collector clears the stored code, so it only
 * gets codes received after it began collecting. Codes reach collectors through a state flow that
 * drops null and expired values.
 */
package com.eldevan.mountainview.authentication

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.tordalia.authentication.OneTimePasswordProvider
import com.tordalia.authentication.OneTimePasswordProvider.OneTimePassword
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class OneTimePasswordProviderImpl(private val application: Application) : BroadcastReceiver(),
    OneTimePasswordProvider {

    companion object {
        /**
         * Asks the SMS Retriever to listen. After a failed attempt it calls itself with one fewer
         * retry, so passing 3 allows up to four attempts in total.
         */
        internal fun startSmsRetriever(retries: Int, provider: OneTimePasswordProviderImpl) {
            SmsRetriever.getClient(provider.application)
                .startSmsRetriever()
                .addOnCompleteListener { task ->
                    // Retry while attempts are left
                    if (!task.isSuccessful && retries > 0) startSmsRetriever(retries - 1, provider)
                }
        }

        /**
         * The word boundaries stop a six-digit run inside a longer number from matching, so
         * "1234567" yields no code.
         */
        private val ONE_TIME_PASSWORD_REGEX = Regex("\\b\\d{6}\\b")
    }

    private val _latestOneTimePassword: MutableStateFlow<OneTimePassword?> = MutableStateFlow(null)
    /**
     * Expiry is checked only when a value passes through the flow, not afterwards.
     */
    override val latestValidOneTimePassword: Flow<String> =
        _latestOneTimePassword.filterNotNull().filterNot { it.isExpired }
            .map { it.value }

    init {
        MainScope().launch {
            _latestOneTimePassword.subscriptionCount.filter { it > 0 }.collect { count ->
                // A new subscriber waits for a code, so the old one is cleared
                _latestOneTimePassword.value = null
                // Only the first subscriber starts the retriever
                if (count > 1) return@collect
                startSmsRetriever(3, this@OneTimePasswordProviderImpl)
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        intent ?: return
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        val extras = intent.extras ?: return
        // A broadcast missing either the status or the message is ignored.
        if (!extras.containsKey(SmsRetriever.EXTRA_STATUS) ||
            !extras.containsKey(SmsRetriever.EXTRA_SMS_MESSAGE)
        ) {
            return
        }
        try {
            extras[SmsRetriever.EXTRA_STATUS]
            // The typed getParcelable overload only exists from API 33 (TIRAMISU), so older
            // versions use the untyped call.
            val status =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) extras.getParcelable(
                    SmsRetriever.EXTRA_STATUS,
                    Status::class.java
                )
                else extras.getParcelable<Status>(SmsRetriever.EXTRA_STATUS)
            status ?: return
            if (status.statusCode != CommonStatusCodes.SUCCESS) return
        }
        // If the status cannot be read, the message is ignored.
        catch (_: NullPointerException) {
            return
        }
        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        val oneTimePasswordMatch = ONE_TIME_PASSWORD_REGEX.find(message)?.value ?: return
        // A repeat of the stored code is not published again. Instead the retriever is restarted
        // so that another message can be awaited.
        if (_latestOneTimePassword.value?.value == oneTimePasswordMatch) {
            startSmsRetriever(3, this)
            return
        }
        // Setting the value emits the new code to every current collector.
        _latestOneTimePassword.value = OneTimePassword(oneTimePasswordMatch, DateTime.now())
    }
}
