/*
 * Bundles one slice with its segments, warnings, fare and an optional banner and trip selection.
 * The brand, discount, fare id and price it exposes are read from the fare on each access.
 */
package com.eldevan.air.models.shopping

import com.eldevan.air.models.Segment
import com.eldevan.air.models.Slice
import com.eldevan.air.models.SlicePart
import com.eldevan.air.models.Warning
import com.eldevan.air.models.discount.Discount
import com.eldevan.tracking.event.Trackable

data class PickableSlice(
    val slice: Slice,
    val segments: List<Segment>,
    val warnings: List<Warning>,
    val slicePart: SlicePart,
    val fare: Fare,
    val banner: Banner?,
    val tripSelection: TripSelection?,
    val opaqueProtectionParameters: String?,
    val trackingProperties: Trackable,
) {

    /**
     * Set once at construction: true exactly when tripSelection is non-null.
     */
    val isFinalTripSlice: Boolean = tripSelection != null

    val brand: String
        get() = fare.brandName

    val discount: Discount?
        get() = fare.discount

    val fareId: Fare.Id
        get() = fare.id

    val price: String
        get() = fare.price

}
