/*
 * Parcelable data holders for car rentals, in two trees. Booked rentals go CarRentals → CarRental,
 * with its Status, pick-up and drop-off Locations and Vehicle. Offers go CarRentalPreview →
 * CarRentalPreviewData → VehicleAvailability, whose RentalRate breaks into Amount and Price.
 * @Parcelize generates the parcel code for each class, so every nested type is declared Parcelable
 * too and can ride inside its parent.
 */
package com.eldevan.ground.parcelable

import android.os.Parcelable
import java.net.URI
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

/**
 * GroundParcelable has no fields or methods of its own; it only scopes the nested types, which
 * callers name as GroundParcelable.CarRental and so on.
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

    @Parcelize
    data class Images(
        val illustrations: URI,
    ) : Parcelable

    /**
     * availPayload is carried as an opaque string for the whole preview, apart from each vehicle's
     * own vehAvailsPayload.
     */
    @Parcelize
    data class CarRentalPreviewData(
        val vehicles: List<VehicleAvailability>,
        val availPayload: String,
    ) : Parcelable

    /**
     * Only originalAmount is required; nothing ties convertedAmount to its two text forms, so each
     * of the three may be null on its own.
     */
    @Parcelize
    data class Amount(
        val originalAmount: Price,
        val convertedAmount: Price?,
        val textConvertedAmount: String?,
        val textFormatConvertedAmount: String?,
    ) : Parcelable

    @Parcelize
    data class CancellationPolicy(
        val isFree: Boolean,
    ) : Parcelable

    @Parcelize
    data class CarRental(
        val groundBookingId: String,
        val status: Status,
        val pickUpLocation: Location,
        val dropOffLocation: Location,
        val pickUpDateTime: LocalDateTime,
        val dropOffDateTime: LocalDateTime,
        val vehicle: Vehicle,
        val vendorName: String,
        val supplierName: String,
    ) : Parcelable

    /**
     * Both fields are nullable, so readers must handle a preview that has no data or no kind.
     */
    @Parcelize
    data class CarRentalPreview(
        val data: CarRentalPreviewData?,
        val kind: String?,
    ) : Parcelable

    @Parcelize
    data class Supplier(
        val name: String,
        val logoUrl: String,
    ): Parcelable

    @Parcelize
    data class Vehicle(
        val images: Images,
        val kind: String,
        val label: String?,
    ): Parcelable

    @Parcelize
    data class VehicleAvailability(
        val vehicle: Vehicle,
        val dailyCharge: String,
        val pickUp: LocationDateTime,
        val dropOff: LocationDateTime,
        val rentalRate: RentalRate,
        val supplier: Supplier,
        val vehAvailsPayload: String,
    ): Parcelable

    @Parcelize
    data class Location(
        val name: String,
        val address: String,
        val city: String,
        val country: String,
        val airportCode: String?,
        val coordinates: Coordinates?
    ) : Parcelable

    @Parcelize
    data class LocationDateTime(
        val location: Location,
        val dateTime: LocalDateTime
    ) : Parcelable

    @Parcelize
    data class Price(val amount: Double, val currency: String) : Parcelable

    /**
     * Nothing checks that Discount.newTotalCharge equals totalCharge minus the discount amount;
     * each Amount is stored as given.
     */
    @Parcelize
    data class RentalRate(
        val base: Amount,
        val totalCharge: Amount,
        val dailyCharge: Amount?,
        val discount: Discount?,
        val feesSummary: FeesSummary,
        val extensions: Extensions
    ) : Parcelable

    /**
     * Unknown is an ordinary constant here, not a null, so a rental always carries one of these
     * six values.
     */
    @Parcelize
    enum class Status : Parcelable { Cancelled, Pending, Confirmed, Failure, NotConfirmed, Unknown }
}
