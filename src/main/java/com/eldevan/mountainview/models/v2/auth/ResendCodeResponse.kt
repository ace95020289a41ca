/*
 * Models the outcomes of a resend-code call as a sealed hierarchy: two payload-free singletons,
 * SMS and email failures with Gson-named fields, and a case holding raw JSON.
 */
package com.eldevan.mountainview.models.v2.auth

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.UnknownMember

sealed class ResendCodeResponse {
    object Success : ResendCodeResponse()
    object UserNotFound : ResendCodeResponse()
    /**
     * Unlike EmailFailure, this case also carries a name alongside code and message.
     */
    data class SmsFailure(
        @SerializedName("code")
        val code: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("message")
        val message: String
    ): ResendCodeResponse()
    data class EmailFailure(
        @SerializedName("code")
        val code: Int,
        @SerializedName("message")
        val message: String
    ): ResendCodeResponse()

    /**
     * Keeps the whole JsonElement as the UnknownMember value rather than mapping it to typed
     * fields.
     */
    data class Unknown(override val value: JsonElement) : ResendCodeResponse(), UnknownMember
}
