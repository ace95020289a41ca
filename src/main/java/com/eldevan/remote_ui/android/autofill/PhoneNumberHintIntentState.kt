/*
 * Three outcomes of fetching the hint intent: Loading at first, then Success with the launch
 * request or Failure with the error.
 */
package com.eldevan.remote_ui.android.autofill

import androidx.activity.result.IntentSenderRequest

sealed class PhoneNumberHintIntentState {
    object Loading : PhoneNumberHintIntentState()
    data class Success(val value: IntentSenderRequest) : PhoneNumberHintIntentState()
    data class Failure(val exception: Throwable) : PhoneNumberHintIntentState()
}
