/*
 * A single check-in policy with a title and text, parcelable so it can travel in Android bundles
 * and intents.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AppCheckInPolicy(
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String,
) : Parcelable
