/*
 * Request body for sign-up whose four fields are all non-null and serialized by Gson under their
 * own names.
 */
package com.eldevan.mountainview.models.v2.auth

import com.google.gson.annotations.SerializedName

data class SignUpRequest(
    @get:JvmName("phoneNumber")
    @SerializedName(value = "phoneNumber")
    val phoneNumber: String,
    @get:JvmName("deviceId")
    @SerializedName(value = "deviceId")
    val deviceId: String,
    @get:JvmName("requestedUserId")
    @SerializedName(value = "requestedUserId")
    val requestedUserId: String,
    @get:JvmName("sendsViaWhatsApp")
    @SerializedName(value = "sendsViaWhatsApp")
    val sendsViaWhatsApp: Boolean
)
