/*
 * Holds a badge's kind and display text, mapped from JSON fields by Gson and parcelable for
 * Android.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Badge(
    @SerializedName("badgeType") val badgeType: BadgeType,
    @SerializedName("text") val text: String
) : Parcelable
