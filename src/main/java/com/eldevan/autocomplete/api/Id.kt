/*
 * Sealed identifier of an autocomplete result, with one subclass per kind: a flight Region.Id, a
 * ground selection string, a lodging selection string, or raw JSON.
 */
package com.eldevan.autocomplete.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.data.Region
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class Id {

    @SerializedClassName
    data class Flight(@SerializedName("code") val code: Region.Id) : Id()

    @SerializedClassName
    data class Grounds(@SerializedName("groundSelection") val groundSelection: String) : Id()

    @SerializedClassName
    data class Lodgings(@SerializedName("lodgingSelection") val lodgingSelection: String) : Id()

    data class Unknown(val value: JsonElement) : Id()
}
