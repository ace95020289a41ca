/*
 * Holds ad content read from JSON, and can be parcelled.
 */
package com.eldevan.growth.ads.api.runningbunny.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only mediaUrl is typed non-null; title, subtitle and displayCta may be absent.
 */
@Parcelize
data class RunningBunnyAdData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("mediaUrl")
    val mediaUrl: String,
    @SerializedName("displayCta")
    val displayCta: Boolean?,
) : Parcelable
