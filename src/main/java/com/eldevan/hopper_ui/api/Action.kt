/*
 * Models the actions a content payload can carry as a sealed, Parcelable hierarchy that can be
 * read from JSON and passed between Android components. Gson's JsonElement is not Parcelable, so
 * every raw JSON field is written through JsonElementParceler via WriteWith.
 */
package com.eldevan.hopper_ui.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@SerializedClassName
@SealedClassSerializable
sealed class Action : Parcelable {

    @SerializedClassName
    @Parcelize
    data class PresentContent(
        @SerializedName("component")
        val component: ContentModelData.Component,
        @SerializedName("trackingProperties")
        val trackingProperties: @WriteWith<JsonElementParceler> JsonElement?,
    ) : Action()

    @SerializedClassName
    @Parcelize
    object Dismiss : Action()

    /**
     * The JSON key "value" fills the funnel property. trackingProperties is nullable, so it may be
     * missing.
     */
    @SerializedClassName
    @Parcelize
    data class Funnel(
        @SerializedName("value")
        val funnel: @WriteWith<JsonElementParceler> JsonElement,
        @SerializedName("trackingProperties")
        val trackingProperties: @WriteWith<JsonElementParceler> JsonElement?,
    ) : Action()

    /**
     * Unlike the other subtypes, it has no SerializedClassName or SerializedName annotation. It
     * keeps its whole content as a single non-null raw JsonElement.
     */
    @Parcelize
    data class Unknown(
        val value: @WriteWith<JsonElementParceler> JsonElement,
    ) : Action()
}
