/*
 * Pairs a title with its text, read by Gson from matching JSON keys and parcelable for passing
 * between Android components.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AppInformationItem(
        @SerializedName("title")
        val title: String,
        @SerializedName("text")
        val text: String
) : Parcelable
