/*
 * Parcelable Gson model holding one nullable alias string under a fixed JSON key.
 */
package com.eldevan.common.user.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FixedAliases(
    @SerializedName("SiftScience")
    val siftScience: String?
): Parcelable
