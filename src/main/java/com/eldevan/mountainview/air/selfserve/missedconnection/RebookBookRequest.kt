/*
 * Two booking request variants, each carrying only a token serialized under the key token. The
 * annotations mark the sealed class and each variant for sealed-class serialization.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class RebookBookRequest {

    @SerializedClassName
    data class Schedule(
        @SerializedName("token")
        val token: String
    ) : RebookBookRequest()

    @SerializedClassName
    data class PollBookResult(
        @SerializedName("token")
        val token: String
    ) : RebookBookRequest()
}
