/*
 * Parcelable lookup table of airport stations keyed by station code.
 */
package com.eldevan.mountainview.models.airport

import android.os.Parcelable
import com.eldevan.air.api.data.AirportStation
import kotlinx.parcelize.Parcelize

@Parcelize
data class Airports(val airports: Map<String, AirportStation>) : Parcelable {

    /**
     * Null entries are dropped, and if two stations share a code, associateBy keeps the last one.
     */
    constructor(airports: List<@JvmSuppressWildcards AirportStation?>) : this(airports.filterNotNull().associateBy { it.code })

    override fun describeContents(): Int = 0

    /**
     * Returns null when no station has this code.
     */
    fun forCode(code: String): AirportStation? = airports[code]
}
