package com.eldevan.ground.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only originalAmount is required; converted prices and their texts may be null.
 */
@Parcelize
data class Amount(
    val originalAmount: Price,
    val convertedAmount: Price?,
    val textConvertedAmount: String?,
    val textFormatConvertedAmount: String?,
) : Parcelable
