/*
 * Sealed state of the cancel session service. Valid carries the session token, and Invalid carries
 * a SessionServiceCode with an optional message.
 */
package com.eldevan.air.selfserve.api.cancel

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.book.SessionServiceCode
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class CancelSessionServiceState {

    @SerializedClassName
    data class Valid(@SerializedName("token") val token: String) : CancelSessionServiceState()

    /**
     * The code is non-null, but the message is nullable, so callers must handle a missing message.
     */
    @SerializedClassName
    data class Invalid(@SerializedName("code") val code: SessionServiceCode, @SerializedName("message") val message: String?) : CancelSessionServiceState()

}
