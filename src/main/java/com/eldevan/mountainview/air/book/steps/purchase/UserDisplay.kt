/*
 * Carries user-facing text, a required title and message plus optional what's-next lines, read
 * from JSON and passed between Android components as a Parcelable.
 */
package com.eldevan.mountainview.air.book.steps.purchase

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDisplay(
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("whatsNextTitle") val whatsNextTitle: String?,
    @SerializedName("whatsNextSubtitle") val whatsNextSubtitle: String?
) : Parcelable
