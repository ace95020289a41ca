package com.eldevan.ground.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from this single isFree flag.
 */
@Parcelize
data class CancellationPolicy(
    val isFree: Boolean,
) : Parcelable
