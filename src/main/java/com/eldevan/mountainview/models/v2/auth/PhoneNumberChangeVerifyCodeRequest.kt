/*
 * Request body for verifying a phone number change code; Gson writes each field under the key
 * given in its annotation, and only hash and salt may be null.
 */
package com.eldevan.mountainview.models.v2.auth

import com.google.gson.annotations.SerializedName

data class PhoneNumberChangeVerifyCodeRequest(
    @SerializedName(value = "deviceId")
    val deviceId: String,
    @SerializedName(value = "verificationCode")
    val verificationCode: String,
    @SerializedName(value = "newNumber")
    val newNumber: String,
    @SerializedName(value = "hash")
    val hash: String?,
    @SerializedName(value = "salt")
    val salt: String?
)
