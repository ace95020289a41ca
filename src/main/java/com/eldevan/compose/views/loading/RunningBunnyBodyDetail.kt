/*
 * Holds an optional image resource, a title and body text as one Parcelable value.
 */
package com.eldevan.compose.views.loading

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class RunningBunnyBodyDetail(
    @DrawableRes val bodyImageId: Int?,
    val bodyTitle: String,
    val bodyText: String,
) : Parcelable
