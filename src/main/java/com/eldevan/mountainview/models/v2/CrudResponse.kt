/*
 * Describes the replies to CRUD operations, with listing as the only case.
 */
package com.eldevan.mountainview.models.v2

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class CrudResponse<T> {

    @SerializedClassName
    data class Listed<T>(
        @SerializedName("items")
        val items: kotlin.collections.List<T>,
        @SerializedName("opaqueProperties")
        val opaqueProperties: kotlin.String
    ): CrudResponse<T>()

}
