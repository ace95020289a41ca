/*
 * Models a warning level as one of two singleton cases, or an Unknown case that keeps the raw JSON
 * value unchanged.
 */
package com.eldevan.air.api.solutions.restrictions

import android.os.Parcelable

import com.google.gson.JsonElement
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@SealedClassSerializable
@SerializedClassName
 sealed class RestrictionWarningLevel: Parcelable {
    @SerializedClassName
    @Parcelize
    object Normal: RestrictionWarningLevel()

    @SerializedClassName
    @Parcelize
    object Warn: RestrictionWarningLevel()

    /**
     * JsonElement is not Parcelable, so the TypeParceler supplies how this value is written to and
     * read back from a Parcel.
     */
    @Parcelize
    data class Unknown(@TypeParceler<JsonElement, JsonElementParceler>() val value: JsonElement): RestrictionWarningLevel()
}
