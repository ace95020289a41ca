/*
 * Models the reply to an app request as one of two cases. Ok holds the saved-item updates and an
 * untyped JSON body, and Error holds a detailed server error. The annotations mark the hierarchy
 * and each case for the sealed-class serialization support.
 */
package com.eldevan.mountainview.models.v2

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.api.DetailedServerError
import com.eldevan.mountainview.models.saveditem.SavedItemResponse

@SealedClassSerializable
@SerializedClassName
sealed class AppResponse {


    @SerializedClassName
    data class Ok(
        @SerializedName("updates")
        val updates: List<SavedItemResponse>,
        @SerializedName("response")
        val response: JsonElement
    ) : AppResponse()

    @SerializedClassName
    data class Error(
        @SerializedName("error")
        val error: DetailedServerError
    ) : AppResponse()

}
