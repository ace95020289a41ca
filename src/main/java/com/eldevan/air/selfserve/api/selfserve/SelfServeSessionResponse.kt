package com.eldevan.air.selfserve.api.selfserve

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

/**
 * Session carries the key later requests use; Close has no fields.
 */
@SealedClassSerializable
sealed class SelfServeSessionResponse {

    @SerializedClassName
    data class Session(@SerializedName("key") val key: String) : SelfServeSessionResponse()

    @SerializedClassName
    object Close : SelfServeSessionResponse()

}
