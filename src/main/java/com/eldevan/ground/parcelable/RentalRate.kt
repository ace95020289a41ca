package com.eldevan.ground.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only dailyCharge and discount are optional; base, totalCharge, fees and extensions must always
 * be present.
 */
@Parcelize
data class RentalRate(
    val base: GroundParcelable.Amount,
    val totalCharge: GroundParcelable.Amount,
    val dailyCharge: GroundParcelable.Amount?,
    val discount: GroundParcelable.Discount?,
    val feesSummary: GroundParcelable.FeesSummary,
    val extensions: GroundParcelable.Extensions
) : Parcelable
