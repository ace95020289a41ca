package com.eldevan.ground.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes both strings in constructor order; neither may be null.
 */
@Parcelize
data class Supplier(
    val name: String,
    val logoUrl: String,
): Parcelable
