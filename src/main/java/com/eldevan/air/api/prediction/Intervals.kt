/*
 * Groups the optional normal, warning and danger Interval entries. Any of them may be null, so
 * readers must check each one.
 */
package com.eldevan.air.api.prediction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Intervals(

    @field:SerializedName("normal")
    val normal: Interval?,

    @field:SerializedName("warning")
    val warning: Interval?,

    @field:SerializedName("danger")
    val danger: Interval?

) : Parcelable
