/*
 * Holds a scale's high and low labels, its scale type and an integer options value; it can be
 * stored as JSON and passed as a Parcelable.
 */
package com.dranebex.core.models.chat

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class KusCsatScale(
    val labelHigh: String,
    val labelLow: String,
    val type: KusSatisfactionScaleType,
    val options: Int
) : Parcelable
