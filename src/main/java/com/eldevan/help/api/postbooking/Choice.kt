/*
 * Holds one tip amount and its purchase link, read from JSON through the Gson field names and
 * parcelable.
 */
package com.eldevan.help.api.postbooking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.level3.RemoteUILink
import kotlinx.parcelize.Parcelize

/**
 * The amount stays as text and is never parsed to a number here.
 */
@Parcelize
data class Choice(
    @SerializedName("index") val index: Int,
    @SerializedName("amount") val amount: String,
    @SerializedName("purchaseLink") val purchaseLink: RemoteUILink
) : Parcelable
