/*
 * Sealed set of flight list positions an offer can come from, carried inside EntryPoint.List.
 */
package com.eldevan.air.pricefreeze.flightListPriceFreeze

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class ListEntryPoint {

    /**
     * Outbound is keyed by a shopId, while ReturnWay and OneWay are keyed by a tripId.
     */
    @SerializedClassName
    data class Outbound(val shopId: String) : ListEntryPoint()

    @SerializedClassName
    data class ReturnWay(val tripId: String) : ListEntryPoint()

    @SerializedClassName
    data class OneWay(val tripId: String) : ListEntryPoint()
}
