/*
 * Describes an illustration read from JSON as a source and a content mode, with Gson field names
 * and Parcelable support. Each enum marks unknown with SafeEnum.UnknownMember, and Source is a
 * sealed set of remote, local and unknown variants.
 */
package com.eldevan.hopper_ui.api.level1

import android.os.Parcelable

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
data class Illustration(
    @SerializedName("source")
    val source: Source,
    @SerializedName("contentMode")
    val contentMode: ContentMode,
) : Parcelable {
    @Parcelize
    enum class ContentMode(
    ) : Parcelable, SafeEnum {
        /**
         * JSON uses the SerializedName string, which here matches the Kotlin name.
         */
        @SerializedName("scaleToFill")
        scaleToFill,

        @SerializedName("scaleToFit")
        scaleToFit,

        @SerializedName("center")
        center,

        /**
         * Has no SerializedName, so no JSON string names it directly.
         */
        @SafeEnum.UnknownMember
        unknown;
    }
    @Parcelize
    enum class HorizontalAlignment(
    ) : Parcelable, SafeEnum {
        @SerializedName("leading")
        leading,

        @SerializedName("center")
        center,

        @SerializedName("trailing")
        trailing,

        @SafeEnum.UnknownMember
        unknown;
    }
    @SerializedClassName
    @SealedClassSerializable
    sealed class Source(
    ) : Parcelable {
        @SerializedClassName
        @Parcelize
        data class Remote(
            @SerializedName("image")
            val image: RemoteImage,
            @SerializedName("backgroundColor")
            val backgroundColor: String?,
        ) : Source()
        @SerializedClassName
        @Parcelize
        data class Local(
            @SerializedName("name")
            val name: String,
        ) : Source()
        /**
         * Unlike its siblings it lacks SerializedClassName; JsonElement is not Parcelable, so the
         * raw value is parcelled through JsonElementParceler.
         */
        @Parcelize
        data class Unknown(
            @TypeParceler<JsonElement, JsonElementParceler>
            val value: JsonElement
        ) : Source()
    }
    @Parcelize
    enum class Style(
    ) : Parcelable, SafeEnum {
        @SerializedName("small")
        small,

        @SerializedName("medium")
        medium,

        /**
         * The trailing underscore exists only in Kotlin; SerializedName keeps the JSON value as
         * default.
         */
        @SerializedName("default")
        default_,

        @SafeEnum.UnknownMember
        unknown;
    }
}
