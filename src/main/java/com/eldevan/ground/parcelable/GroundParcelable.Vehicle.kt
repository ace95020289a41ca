package com.eldevan.ground.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * label is the only nullable field; Images must be a type Parcelize can write.
 */
@Parcelize
data class Vehicle(
    val images: Images,
    val kind: String,
    val label: String?,
): Parcelable
