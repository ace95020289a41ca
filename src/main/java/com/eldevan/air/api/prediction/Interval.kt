/*
 * Parcelable Gson pair of strings. dates is kept as raw text and is never parsed as a date.
 */
package com.eldevan.air.api.prediction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Interval(

    @field:SerializedName("dates")
    val dates: String,

    @field:SerializedName("copy")
    val copy: String

) : Parcelable
