/*
 * Gson model, made Parcelable by @Parcelize, that carries a TripFilter with a message and two CTA
 * strings. Gson can still leave a missing field null despite the non-null types.
 */
package com.eldevan.air.api.prediction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.TripFilter
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterRecommendation(

    @field:SerializedName("filter")
    val filter: TripFilter,

    @field:SerializedName("message")
    val message: String,

    @field:SerializedName("cta")
    val cta: String,

    @field:SerializedName("ctaWatching")
    val ctaWatching: String

) : Parcelable
