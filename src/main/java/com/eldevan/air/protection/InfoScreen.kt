/*
 * Gson and Parcelable model of an informational screen; illustration, header and message are
 * required, while the fine print and both call-to-action buttons may be null and need checks
 * before use.
 */
package com.eldevan.air.protection

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.level1.Illustration

import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoScreen(
    @SerializedName("illustration")
    val illustration: Illustration,
    @SerializedName("header")
    val header: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("finePrint")
    val finePrint: String?,
    @SerializedName("primaryCTA")
    val primaryCTA: InfoScreenCTA?,
    @SerializedName("secondaryCTA")
    val secondaryCTA: InfoScreenCTA?
) : Parcelable
