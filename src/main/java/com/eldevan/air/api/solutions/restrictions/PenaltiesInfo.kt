/*
 * Pairs the change and cancel penalties from JSON; each is nullable, so readers must handle either
 * being absent.
 */
package com.eldevan.air.api.solutions.restrictions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PenaltiesInfo(
    @SerializedName("changePenalty")
    val changePenalty: PenaltyWithWarning?,
    @SerializedName("cancelPenalty")
    val cancelPenalty: PenaltyWithWarning?
) : Parcelable
