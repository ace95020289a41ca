/*
 * Describes a banner by its text, an optional icon and a tint color kept as a raw string.
 */
package com.eldevan.air.api.solutions.restrictions

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.level0.Icon

import kotlinx.parcelize.Parcelize

/**
 * tintColor stays a String, so nothing here checks or parses its format.
 */
@Parcelize
data class RestrictionBanner(
     @SerializedName("text") val text: String,
     @SerializedName("icon") val icon: Icon?,
     @SerializedName("tintColor") val tintColor: String
): Parcelable
