/*
 * Gson request bodies for resending a code: ResendSms serializes phoneNumber, and ResendEmail
 * serializes id.
 */
package com.eldevan.mountainview.models.v2.auth

import com.google.gson.annotations.SerializedName

sealed class AppResendCodeRequest {

    data class ResendSms(@SerializedName("phoneNumber") val phoneNumber: String) : AppResendCodeRequest()
    data class ResendEmail(@SerializedName("id") val id: String) : AppResendCodeRequest()
}
