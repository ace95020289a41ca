/*
 * Pairs an optional banner with an optional grid in one Parcelable value, so either or both may be
 * null.
 */
package com.eldevan.mountainview.homes.cross.sell.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightsCrossSellData(
    val banner: FlightsCrossSellBannerData?,
    val grid: FlightsCrossSellGridData?
) : Parcelable
