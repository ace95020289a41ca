/*
 * Sealed result of a cancellation quote: allowed with an optional until string, not allowed with a
 * support-contact flag, or unknown.
 */
package com.eldevan.air.selfserve.api.cancel

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class CancelQuoteData {

    @SerializedClassName
    data class Allowed(@SerializedName("until") val until: String?) : CancelQuoteData()

    @SerializedClassName
    data class NotAllowed(@SerializedName("canContactSupport") val canContactSupport: Boolean) : CancelQuoteData()

    data class Unknown(val value: JsonElement) : CancelQuoteData()

}
