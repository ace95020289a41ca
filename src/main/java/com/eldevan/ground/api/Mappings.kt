/*
 * Converts the ground rental API's wire types to the app's domain models, and converts search
 * parameters back to API request types. Availability responses flow from GroundPreview through
 * GroundAvailResponse into each VehicleAvail, whose supplier and location references are looked up
 * by code in the response's shared DataList. Any missing code throws, which fails the whole
 * preview mapping. Booking responses carry their locations inline and map without lookups.
 * Requests are built from AvailabilitySearchParams or SearchSelectionParams, with times written in
 * ApiTimePattern.
 */
package com.eldevan.ground.api

import com.google.gson.Gson
import com.eldevan.air.models.Slice
import com.eldevan.api.data.toApiModel
import com.eldevan.autocomplete.Id
import com.eldevan.autocomplete.LocationOption
import com.eldevan.ground.model.Amount
import com.eldevan.ground.model.AvailabilitySearchParams
import com.eldevan.ground.model.CarRental
import com.eldevan.ground.model.CarRentalPreview
import com.eldevan.ground.model.CarRentalPreviewData
import com.eldevan.ground.model.Discount
import com.eldevan.ground.model.DiscountType
import com.eldevan.ground.model.Images
import com.eldevan.ground.model.Location
import com.eldevan.ground.model.LocationDateTime
import com.eldevan.ground.model.PreviewKind
import com.eldevan.ground.model.SearchSelectionParams
import com.eldevan.ground.model.Status
import com.eldevan.ground.model.VehicleAvailability
import com.eldevan.location.Coordinates
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocation
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

/**
 * 24-hour hours and minutes with no seconds; for example 2:05 pm becomes "14:05". Both request
 * mappers use it.
 */
const val ApiTimePattern = "HH:mm"

/**
 * Linear scan where the first match wins if codes repeat. A missing code throws
 * IllegalStateException naming that code.
 */
fun DataList.findLocationByCode(code: String): ResponseLocation =
    locations.firstOrNull { it.code == code }
        ?: error("No location found with code = '$code'")

/**
 * Same lookup rules as findLocationByCode. VehicleAvail uses it to resolve its supplierRef.
 */
fun DataList.findSupplierByCode(code: String): Supplier =
    suppliers.firstOrNull { it.code == code }
        ?: error("No supplier found with code = '$code'")

/**
 * Only Flight and Grounds ids can be mapped, and every other Id subtype throws. The label always
 * comes from the option, not from the id.
 */
fun LocationOption.toApiModel(): SearchSelection.LocationSelection.Id {
    // Binding the id to a local val lets the is-branches smart-cast it.
    return when (val id = this.id) {
        is Id.Flight -> SearchSelection.LocationSelection.Id.Flight(
            code = id.code.toApiModel(),
            label = label
        )
        is Id.Grounds -> SearchSelection.LocationSelection.Id.Grounds(
            groundSelection = id.groundSelection,
            label = label
        )
        else -> error("Id type ${id.javaClass.name} unsupported")
    }
}

/**
 * Maps each booking one-to-one and keeps the list order. Locations are read from the booking
 * itself, so no DataList lookup can fail here.
 */
fun GroundBookingsResponse.Bookings.toDomainModel(): List<CarRental> =
    bookings.map { itinerary ->
        CarRental(
            id = itinerary.groundBookingId,
            status = itinerary.status.toDomainModel(),
            pickUpLocation = itinerary.pickUp.location.toDomainModel(),
            dropOffLocation = itinerary.dropOff.location.toDomainModel(),
            pickUpDateTime = itinerary.pickUp.dateTime,
            dropOffDateTime = itinerary.dropOff.dateTime,
            vehicle = itinerary.vehicle.toDomainModel(),
            vendorName = itinerary.vendor.name,
            supplierName = itinerary.supplier.name
        )
    }

/**
 * A null response still yields a preview: its data is null and the given kind is kept. Otherwise
 * every vehicle is mapped against this response's own dataList, and the entire response is kept as
 * a Gson JSON tree in availPayload.
 */
fun GroundAvailResponse?.toDomainModel(
    gson: Gson,
    kind: PreviewKind = PreviewKind.None,
): CarRentalPreview =
    CarRentalPreview(
        data = if (this == null) null else CarRentalPreviewData(
            vehicles = vehAvails.map { vehicleAvail ->
                vehicleAvail.toDomainModel(gson, dataList)
            },
            availPayload = gson.toJsonTree(this)
        ),
        kind = kind
    )

/**
 * The supplier lookup throws if supplierRef is absent from dataList. Only this single vehicle
 * availability is serialized into vehAvailsPayload, not the whole response.
 */
fun VehicleAvail.toDomainModel(
    gson: Gson,
    dataList: DataList,
): VehicleAvailability =
    VehicleAvailability(
        vehicle = com.eldevan.ground.model.Vehicle(
            images = vehicle.images.toDomainModel(),
            kind = vehicle.kind,
            label = vehicle.label
        ),
        supplier = dataList.findSupplierByCode(supplierRef).toDomainModel(),
        // Shown when the rate carries no daily charge
        dailyCharge = rentalRate.dailyCharge?.textConvertedAmount ?: "NO AMOUNT",
        pickUp = pickUp.toDomainModel(dataList),
        dropOff = dropOff.toDomainModel(dataList),
        rentalRate = rentalRate.toDomainModel(),
        vehAvailsPayload = gson.toJsonTree(this)
    )

/**
 * Name and logo are passed by position in that order.
 */
fun Supplier.toDomainModel(): com.eldevan.ground.model.Supplier =
    com.eldevan.ground.model.Supplier(name, logo)

/**
 * Daily charge and discount are optional and stay null when absent. Base, total, fees and
 * extensions are always mapped.
 */
fun RentalRate.toDomainModel() =
    com.eldevan.ground.model.RentalRate(
        base = base.toDomainModel(),
        totalCharge = totalCharge.toDomainModel(),
        dailyCharge = dailyCharge?.toDomainModel(),
        discount = discount?.toDomainModel(),
        feesSummary = feesSummary.toDomainModel(),
        extensions = extensions.toDomainModel()
    )

/**
 * The converted amount is optional, while the original amount is always mapped. Both text fields
 * are copied unchanged.
 */
fun GroundAmount.toDomainModel(): Amount =
    Amount(
        originalAmount = originalAmount.toDomainModel(),
        convertedAmount = convertedAmount?.toDomainModel(),
        textConvertedAmount = textConvertedAmount,
        textFormatConvertedAmount = textFormatConvertedAmount
    )

/**
 * Amount and currency are passed by position.
 */
fun Price.toDomainModel(): com.eldevan.ground.model.Price =
    com.eldevan.ground.model.Price(amount, currency)

/**
 * The type string is matched exactly and case-sensitively. Any other value, including a
 * differently cased one, maps to DiscountType.Unknown instead of failing.
 */
fun DiscountAmount.toDomainModel(): Discount =
    Discount(
        amount = discount.toDomainModel(),
        newTotalCharge = newTotalCharge.toDomainModel(),
        type = when (type) {
            "CarrotCash" -> DiscountType.CarrotCash
            "PriceMatch" -> DiscountType.PriceMatch
            "DealDrop" -> DiscountType.DealDrop
            "PricelinePrepaid" -> DiscountType.PricelinePrepaid
            else -> DiscountType.Unknown
        }
    )

fun FeesSummary.toDomainModel(): com.eldevan.ground.model.FeesSummary =
    com.eldevan.ground.model.FeesSummary(
        total = total.toDomainModel()
    )

fun Extensions.toDomainModel(): com.eldevan.ground.model.Extensions =
    com.eldevan.ground.model.Extensions(cancellation.toDomainModel())

fun CancellationPolicy.toDomainModel(): com.eldevan.ground.model.CancellationPolicy =
    com.eldevan.ground.model.CancellationPolicy(free)

/**
 * Two things can throw: a locationRefId missing from dataList, and a dateTime string that Joda's
 * LocalDateTime.parse rejects (IllegalArgumentException).
 */
fun LocationDateTimeRef.toDomainModel(dataList: DataList) =
    LocationDateTime(
        location = dataList.findLocationByCode(locationRefId).toDomainModel(),
        dateTime = LocalDateTime.parse(dateTime)
    )

/**
 * The kind string is matched exactly, and unrecognised values become PreviewKind.Unknown. The
 * nested preview may be null, which gives a preview with null data.
 */
fun GroundPreview.toDomainModel(gson: Gson): CarRentalPreview =
    preview.toDomainModel(
        gson = gson,
        kind = when (kind) {
            "FlightWatch" -> PreviewKind.FlightWatch
            "None" -> PreviewKind.None
            "Hotel" -> PreviewKind.Hotel
            "FlightFallback" -> PreviewKind.FlightFallback
            "FlightWatchFallback" -> PreviewKind.FlightWatchFallback
            "Flight" -> PreviewKind.Flight
            else -> PreviewKind.Unknown
        }
    )

/**
 * Copies the same fields as the bookings Location mapper. Coordinates are optional here too.
 */
fun ResponseLocation.toDomainModel() = Location(
    name = name,
    address = address,
    city = city,
    country = country,
    airportCode = airportCode,
    coordinates = coordinates?.toDomainModel()
)

fun GroundBookingsResponse.Location.toDomainModel(): Location =
    Location(
        name = name,
        address = address,
        city = city,
        country = country,
        airportCode = airportCode,
        coordinates = coordinates?.toDomainModel()
    )

/**
 * Latitude comes first, then longitude.
 */
fun GroundBookingsResponse.Coordinates.toDomainModel(): Coordinates =
    Coordinates(lat, lon)

fun com.eldevan.api.Coordinates.toDomainModel(): Coordinates =
    Coordinates(lat, lon)

/**
 * Each date-time is split in two. The date goes to DateSelection, and the time goes to
 * TimeAndAgeSelection formatted with ApiTimePattern, so seconds are dropped (09:30:45 becomes
 * "09:30"). Both locations are required here, unlike in SearchSelectionParams.
 */
fun AvailabilitySearchParams.toApiModel() =
    GroundShopAction.StartWithAvailability(
        search = SearchSelection(
            date = SearchSelection.DateSelection(
                pickUp = pickUpDateTime.toLocalDate(),
                dropOff = dropOffDateTime.toLocalDate()
            ),
            time = SearchSelection.TimeAndAgeSelection(
                pickUp = DateTimeFormat.forPattern(ApiTimePattern).print(pickUpDateTime),
                dropOff = DateTimeFormat.forPattern(ApiTimePattern).print(dropOffDateTime),
                age = driverAge
            ),
            location = SearchSelection.LocationSelection(
                pickUp = pickupLocation.toApiModel(),
                dropOff = dropOffLocation.toApiModel()
            )
        ),
        flightInfo = flightInfo?.toApiModel(),
        trackingEntryType = trackingEntryType,
        startingFilters = startingFilters
    )

/**
 * Every time and location field is optional, and null passes through unchanged. Times use the same
 * HH:mm pattern as the availability request.
 */
fun SearchSelectionParams.toApiModel() =
    SearchSelection(
        date = SearchSelection.DateSelection(
            pickUp = pickUpDate,
            dropOff = dropOffDate
        ),
        time = SearchSelection.TimeAndAgeSelection(
            pickUp = pickUpTime?.toString(ApiTimePattern),
            dropOff = dropOffTime?.toString(ApiTimePattern),
            age = age
        ),
        location = SearchSelection.LocationSelection(
            pickUp = pickUpLocation?.toApiModel(),
            dropOff = dropOffLocation?.toApiModel()
        )
    )

/**
 * Slice fields are positional: flight number, code-shared carrier, origin, departure, destination,
 * arrival. The second FlightTrip argument is always null.
 */
fun AvailabilitySearchParams.FlightInfo.toApiModel() =
    GroundShopAction.Start.TripInformation.FlightTrip(
        GroundShopAction.Start.TripInformation.FlightTrip.FlightTripeSliceInformation(
            flightNumber,
            codeSharedCarrier,
            originCode,
            departureDateTime,
            destinationCode,
            arrivalDateTime
        ),
        null
    )

/**
 * The when has no else, so every LocationId subtype needs its own branch. Unlike the other three
 * branches, the Location branch sends no label.
 */
fun AvailabilitySearchParams.LocationId.toApiModel(): SearchSelection.LocationSelection.Id =
    when (this) {
        is AvailabilitySearchParams.LocationId.Flight -> SearchSelection.LocationSelection.Id.Flight(
            code = code.toApiModel(),
            label = label
        )
        is AvailabilitySearchParams.LocationId.Grounds -> SearchSelection.LocationSelection.Id.Grounds(
            groundSelection = groundSelection,
            label = label
        )
        is AvailabilitySearchParams.LocationId.Location -> SearchSelection.LocationSelection.Id.Location(
            name = name,
            city = city,
            country = country,
            coordinates = coordinates?.let {
                // Copies latitude and longitude into the API's own Coordinates type.
                com.eldevan.api.Coordinates(
                    lat = it.lat,
                    lon = it.lon
                )
            }
        )
        is AvailabilitySearchParams.LocationId.GeographicCoordinateSystem -> SearchSelection.LocationSelection.Id.GeographicCoordinateSystem(
            coordinates = com.eldevan.api.Coordinates(
                lat = coordinates.lat,
                lon = coordinates.lon
            ),
            label = label
        )
    }

/**
 * Inverse of LocationOption.toApiModel for Flight and Grounds ids only. The other two subtypes
 * return null because LocationOption is only built here from those two Id kinds.
 */
fun AvailabilitySearchParams.LocationId.toMaybeLocationOption(): LocationOption? =
    when (this) {
        is AvailabilitySearchParams.LocationId.Flight -> LocationOption(
            label,
            null,
            Id.Flight(code),
            null,
            null
        )
        is AvailabilitySearchParams.LocationId.Grounds -> LocationOption(
            label,
            null,
            Id.Grounds(groundSelection),
            null,
            null
        )
        is AvailabilitySearchParams.LocationId.Location -> null
        is AvailabilitySearchParams.LocationId.GeographicCoordinateSystem -> null
    }

/**
 * Flight number and carrier are left null. Only the route's origin and destination codes and the
 * departure and arrival times are sent.
 */
fun Slice.toApiModel() =
    GroundShopAction.Start.TripInformation.FlightTrip.FlightTripeSliceInformation(
        null,
        null,
        route.origin.code,
        departure,
        route.destination.code,
        arrival
    )

/**
 * Address, neighborhood, latitude and longitude are passed by position.
 */
fun LodgingLocation.toApiModel() =
    GroundShopAction.Start.TripInformation.LodgingLocation(
        address,
        neighborhood,
        lat,
        lng
    )

fun GroundBookingsResponse.Images.toDomainModel(): Images =
    Images(illustrations)

fun GroundBookingsResponse.Vehicle.toDomainModel(): com.eldevan.ground.model.Vehicle =
    com.eldevan.ground.model.Vehicle(
        images = images.toDomainModel(),
        kind = kind,
        label = label
    )

/**
 * Five statuses are matched by equality against single instances. Unknown is matched with an
 * is-check as a type, and every Unknown value maps to the single domain Status.Unknown.
 */
fun GroundBookingsResponse.Status.toDomainModel(): Status =
    when (this) {
        GroundBookingsResponse.Status.Cancelled -> Status.Cancelled
        GroundBookingsResponse.Status.Pending -> Status.Pending
        GroundBookingsResponse.Status.Confirmed -> Status.Confirmed
        GroundBookingsResponse.Status.Failure -> Status.Failure
        GroundBookingsResponse.Status.NotConfirmed -> Status.NotConfirmed
        is GroundBookingsResponse.Status.Unknown -> Status.Unknown
    }
