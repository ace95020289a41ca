/*
 * Icon model for Gson and Parcelable: an icon name plus an optional tint color string.
 */
package com.eldevan.hopper_ui.api.level0

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Icon(
    @SerializedName("name") val name: String,
    @SerializedName("tintColor") val tintColor: String?,
) : Parcelable
