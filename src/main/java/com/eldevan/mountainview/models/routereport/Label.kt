/*
 * Models label text as a sealed Parcelable hierarchy. LiteralLabel carries a serialized label
 * string, while Unknown keeps the raw JSON element, parcelled through JsonElementParceler, and
 * reports a default label of "Unknown".
 */
package com.eldevan.mountainview.models.routereport

import android.os.Parcelable

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@SealedClassSerializable
@SerializedClassName
sealed class Label : Parcelable {

    /**
     * Every subtype supplies this text, so callers can read label without checking which subtype
     * they hold.
     */
    abstract val label: String

    @Parcelize
    @SerializedClassName
    data class LiteralLabel(
        @SerializedName("label") override val label: String
    ) : Label()

    /**
     * Fallback for label types that are not recognized.
     */
    @Parcelize
    data class Unknown(
        val value: @WriteWith<JsonElementParceler> JsonElement,
        override val label: String = "Unknown"
    ) : Label()
}
