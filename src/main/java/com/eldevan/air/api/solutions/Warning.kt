/*
 * Describes one warning by its text, severity level, fare compatibility and icon, read by Gson and
 * made Parcelable through Parcelize.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.hopper_ui.api.level0.Icon
import kotlinx.parcelize.Parcelize

/**
 * The JSON key compatibilityLevel fills the property named compatibility; the other keys match
 * their property names.
 */
@Parcelize
data class Warning(
    @SerializedName("warning")
    val warning: String,
    @SerializedName("level")
    val level: Level,
    @SerializedName("compatibilityLevel")
    val compatibility: Compatibility,
    @SerializedName("icon")
    val icon: Icon
) : Parcelable {

    enum class Level : SafeEnum {
        @SerializedName("Low")
        Low,

        @SerializedName("High")
        High,

        /**
         * Unknown is tagged SafeEnum.UnknownMember and has no SerializedName, so no JSON string
         * maps to it directly.
         */
        @SafeEnum.UnknownMember
        Unknown
    }

    enum class Compatibility : SafeEnum {
        @SerializedName("Universal")
        Universal,

        @SerializedName("RestrictedFares")
        RestrictedFares,

        /**
         * Compatibility uses the same Unknown pattern as Level.
         */
        @SafeEnum.UnknownMember
        Unknown
    }
}
