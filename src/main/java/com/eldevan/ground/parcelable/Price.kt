package com.eldevan.ground.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class equality compares amount and currency together, so equal amounts in different
 * currencies differ.
 */
@Parcelize
data class Price(val amount: Double, val currency: String) : Parcelable
