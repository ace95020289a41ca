package com.eldevan.ground.parcelable

import android.os.Parcelable
import java.net.URI
import kotlinx.parcelize.Parcelize

/**
 * Groups the parcel models; every property type here must be one Parcelize can write, such as
 * another Parcelable.
 */
class GroundParcelable {

    @Parcelize
    data class CarRentals(
        val rentals: List<CarRental>,
    ) : Parcelable

    @Parcelize
    data class Coordinates(
        val lat: Double,
        val lon: Double,
    ) : Parcelable

    @Parcelize
    data class Discount(
        val amount: Amount,
        val newTotalCharge: Amount,
        val type: String,
    ) : Parcelable

    @Parcelize
    data class Extensions(
        val cancellationPolicy: CancellationPolicy,
    ) : Parcelable

    @Parcelize
    data class FeesSummary(
        val total: Amount,
    ) : Parcelable

    /**
     * java.net.URI is not Parcelable, so Parcelize writes this field through Java serialization.
     */
    @Parcelize
    data class Images(
        val illustrations: URI,
    ) : Parcelable

    @Parcelize
    data class CarRentalPreviewData(
        val vehicles: List<VehicleAvailability>,
        val availPayload: String,
    ) : Parcelable
}
