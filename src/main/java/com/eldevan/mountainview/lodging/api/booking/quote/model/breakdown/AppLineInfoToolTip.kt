/*
 * Title and message text that an AppLine may carry as its infoTooltip; both strings are non-null.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppLineInfoToolTip(
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String
) : Parcelable
