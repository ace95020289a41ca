/*
 * Parcelable pair of string resource ids, a title and a description, for one info page.
 */
package com.eldevan.air.search.flights.list.info

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightListInfoParams(
    @StringRes val title: Int,
    @StringRes val description: Int,
) : Parcelable
