/*
 * Describes a create, delete or list operation on items of type T, for sealed-class serialization.
 */
package com.eldevan.mountainview.models.v2

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class CrudRequest<T> {

    @SerializedClassName
    data class Create<T>(
        @SerializedName("item")
        val item: T
    ): CrudRequest<T>()

    @SerializedClassName
    data class Delete<T>(
        @SerializedName("id")
        val id: String
    ): CrudRequest<T>()

    @SerializedClassName
    class List<T> : CrudRequest<T>()

}
