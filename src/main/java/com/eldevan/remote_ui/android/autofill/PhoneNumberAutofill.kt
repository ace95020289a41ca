/*
 * Fetches Google Identity's phone-number hint picker intent as Compose state and turns the
 * picker's result into a normalized phone number. The composable starts in Loading, suspends on
 * the client's task, then wraps the intent sender in an IntentSenderRequest for an activity-result
 * launcher, or stores the error as Failure. The handler checks the result, extracts the number,
 * tracks one analytics event per outcome, normalizes it and passes it to onSuccess.
 */
package com.eldevan.remote_ui.android.autofill

import android.app.Activity
import android.app.PendingIntent
import android.telephony.PhoneNumberUtils

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.eldevan.logger.AssumptionException
import com.eldevan.logger.Logger

import kotlinx.coroutines.tasks.await

private fun SignInClient.getPhoneNumberHintIntent(): Task<PendingIntent> {
    // Uses the builder's default settings.
    val request = GetPhoneNumberHintIntentRequest.builder().build()
    return getPhoneNumberHintIntent(request)
}

@Composable
fun SignInClient.getPhoneNumberHintPendingIntentState(): State<PhoneNumberHintIntentState> {
    return produceState<PhoneNumberHintIntentState>(initialValue = PhoneNumberHintIntentState.Loading) {
        try {
            // await suspends until the task finishes and throws if it fails, so any failure here
            // becomes Failure.
            val result = getPhoneNumberHintIntent().await()
            val intentSenderRequest = IntentSenderRequest.Builder(
                result.intentSender
            ).build()
            value = PhoneNumberHintIntentState.Success(intentSenderRequest)
        } catch (e: Throwable) {
            value = PhoneNumberHintIntentState.Failure(e)
        }
    }
}

fun SignInClient.handleGoogleIdentityPhoneNumberHintResult(
    activityResult: ActivityResult,
    logger: Logger,
    track: (String, JsonObject?) -> Unit,
    onSuccess: (phoneNumber: String) -> Unit
) {
    try {
        val mData = activityResult.data
        // A cancelled picker or missing data only tracks an event; onSuccess is not called.
        if (activityResult.resultCode != Activity.RESULT_OK || mData == null) {
            track("authv2_frontend_phone_autocomplete_pending_intent_not_successful", null)
            return
        }
        val phoneNumber: String = try {
            // An ApiException here is tracked with its message and returns without calling
            // onSuccess.
            getPhoneNumberFromIntent(mData)
        } catch (ex: ApiException) {
            val eventProperties = JsonObject().apply {
                add("error_message", JsonPrimitive(ex.message))
            }
            track("authv2_frontend_phone_autocomplete_failure", eventProperties)
            return
        }
        track("authv2_frontend_phone_autocomplete_success", null)
        // Formatting is stripped, e.g. "+1 650-555-0100" becomes "+16505550100".
        val phoneNumberNormalized = PhoneNumberUtils.normalizeNumber(phoneNumber)
        onSuccess.invoke(phoneNumberNormalized)
    } catch (e: Exception) {
        // Other exceptions, including ones thrown by track or onSuccess, are logged here and not
        // rethrown.
        logger.e("Exception in the Phone Number API", AssumptionException("Exception in the Phone Number API", e))
    }
}
