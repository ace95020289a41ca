/*
 * Carries a four-way traveler count across a Parcelable boundary. It can be built from the
 * separate counts or from an existing TravelersCount.
 */
package com.eldevan.mountainview.multipax

import android.os.Parcelable
import com.eldevan.air.models.TravelersCount
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChosenMultiPaxTrackingParcel(
    val adults: Int,
    val children: Int, val infantsInSeat: Int, val infantsOnLap: Int,
) : Parcelable {
    constructor(travelersCount: TravelersCount) : this(
        travelersCount.adults,
        travelersCount.children,
        travelersCount.infantsInSeat,
        travelersCount.infantsOnLap
    )

    /**
     * Rebuilt from the four parceled counts on every construction, including after unparceling, so
     * it is never written to the parcel itself.
     */
    @IgnoredOnParcel val travelersCount = TravelersCount(adults, children, infantsInSeat, infantsOnLap)
}
