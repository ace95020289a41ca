/*
 * Describes an in-app banner with a severity level and its text, optionally pointing to a full
 * Announcement as its detail.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppBanner(
    @SerializedName("level") val level: Level,
    @SerializedName("text") val text: String,
    @SerializedName("detail") val detail: Announcement?
) : Parcelable {
    enum class Level : SafeEnum {
        @SerializedName("Normal") Normal,
        @SerializedName("Warning") Warning,
        /**
         * Unlike Normal and Warning, this member has no JSON name and carries the SafeEnum unknown
         * tag.
         */
        @SafeEnum.UnknownMember Unknown,
    }
}
