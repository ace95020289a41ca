/*
 * Parcelable section of a price breakdown: an optional title, a display style, its lines and an
 * optional total line.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppSection(
    val title: String?,
    val style: AppSectionStyle,
    val lines: List<AppLine>,
    val totalLine: AppLine?
) : Parcelable {

    enum class AppSectionStyle : SafeEnum {
        @SerializedName("primary") Primary,
        @SerializedName("secondary") Secondary,
        /**
         * Read from the JSON string "unknown" and marked with SafeEnum.UnknownMember.
         */
        @SerializedName("unknown") @SafeEnum.UnknownMember Unknown
    }
}
