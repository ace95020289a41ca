/*
 * Converts shopping API response models (Solutions, Fare, Slice, Segment, Warning, FareInfo,
 * banners) into the app's com.eldevan.air.models types, and also converts fare-info shelves back
 * into API models. findPickableSlice and findTrip are the main entry points. Each finds a flight
 * option by fare id in the Solutions options tree, where outbound options sit at the top level and
 * return options are nested as nextOptions of SliceOptions. Each then resolves that option's slice
 * and fare by id and builds its result from the smaller mappers such as toSlice, toSegments,
 * asFare and toWarnings. Carrier and region maps are passed down the whole chain, and an airport
 * code with no region throws RegionNotFoundException.
 */
package com.eldevan.air.api.solutions

import com.eldevan.air.api.RegionNotFoundException
import com.eldevan.air.api.data.Carrier
import com.eldevan.air.api.data.forAirportCode
import com.eldevan.air.api.data.getAirline
import com.eldevan.air.models.Airline
import com.eldevan.air.models.AmenityId
import com.eldevan.air.models.Route
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.SlicePart
import com.eldevan.air.models.discount.DiscountType
import com.eldevan.air.models.shopping.Banner
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.models.shopping.ShelfRating
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.models.shopping.TripSelection
import com.eldevan.air.models.vi.isVirtualInterline
import com.eldevan.api.data.Region
import com.eldevan.growth.common.api.toDomainModel
import com.eldevan.hopper_ui.api.toManagerModel
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable

/**
 * Each airport code is resolved with forAirportCode, and a code that has no region throws
 * RegionNotFoundException naming that code. So a single unknown airport makes the whole slice or
 * segment mapping fail rather than return a partial route.
 */
fun Map<Region.Id, Region>.route(originCode: String, destinationCode: String) =
    Route(
        origin = forAirportCode(originCode) ?: throw RegionNotFoundException(originCode),
        destination = forAirportCode(destinationCode) ?: throw RegionNotFoundException(destinationCode)
    )

/**
 * Unwraps the id value classes into raw values; a null tripId stays null.
 */
fun com.eldevan.air.models.shopping.FareInfo.Shelf.toApiModel(): FareInfo.Shelf =
    FareInfo.Shelf(
        tripId = tripId?.value,
        fareId = fareId.value,
        segments = segments.map { it.value }
    )

fun List<com.eldevan.air.models.shopping.FareInfo.Shelf>.toApiModel(): List<FareInfo.Shelf> =
    this.map { it.toApiModel() }

fun FareInfo.Item.toManagerModel(): com.eldevan.air.models.shopping.FareInfo.Item =
    com.eldevan.air.models.shopping.FareInfo.Item(
        text = text,
        price = price,
        icon = icon?.toManagerModel()
    )

fun FareInfo.Category.toManagerModel(): com.eldevan.air.models.shopping.FareInfo.Category =
    com.eldevan.air.models.shopping.FareInfo.Category(title = title, items = items.map { it.toManagerModel() })

/**
 * FareInfo is used as a map keyed by raw fare id strings. Each key is wrapped in Fare.Id, and each
 * value's categories and items are mapped down through the Category and Item converters.
 */
fun FareInfo.toManagerModel(): com.eldevan.air.models.shopping.FareInfo =
    com.eldevan.air.models.shopping.FareInfo(mapKeys { com.eldevan.air.models.shopping.Fare.Id(it.key) }.mapValues {
        com.eldevan.air.models.shopping.FareInfo.Info(
            categories = it.value.categories.map { category -> category.toManagerModel() }
        )
    })

fun FareInfo.Response.toFareInfo(): com.eldevan.air.models.shopping.FareInfo = fareInfo.toManagerModel()

/**
 * Same search as findFlightOptionOrNull, but a missing option throws SliceOptionNotFoundException
 * with the fare id.
 */
fun Solutions.findFlightOption(
    fareId: String,
    sliceDirection: SliceDirection
): FlightOption =
    findFlightOptionOrNull(
        fareId = fareId,
        sliceDirection = sliceDirection
    ) ?: throw SliceOptionNotFoundException(fareId)

/**
 * Outbound matches only top-level options of either kind. Return matches only the nextOptions of
 * top-level SliceOptions, so a top-level TripOption never matches as a return. Example: top-level
 * SliceOption A has nextOptions [B with fareId "x"]; Return for "x" gives B, while Outbound for
 * "x" gives null unless some top-level option also has "x". The first match wins.
 */
fun Solutions.findFlightOptionOrNull(
    fareId: String,
    sliceDirection: SliceDirection
): FlightOption? =
    when (sliceDirection) {
        SliceDirection.Outbound ->
            options.find { it.fareId == fareId }

        SliceDirection.Return -> {
            options.filterIsInstance<FlightOption.SliceOption>()
                .flatMap { it.nextOptions }
                .find { it.fareId == fareId }
        }
    }

fun Solutions.findPickableSlice(carriers: Map<String, Carrier>,
                                regions: Map<Region.Id, Region>,
                                fareId: String,
                                sliceDirection: SliceDirection,
                                multicity: SlicePart.Multicity? = null): PickableSlice {
    // Throws SliceOptionNotFoundException when no option matches; a missing slice or fare below
    // throws its own exception.
    val flightOption = findFlightOption(fareId, sliceDirection)

    val slice = slices.find { it.id == flightOption.sliceId } ?: throw SliceNotFoundException(fareId)
    val matchingOption = options.find { it.fareId == fareId }
    val fare = fares.find { it.id == fareId } ?: throw FareNotFoundException(fareId)

    // Slice warnings come first, followed by the trip option's warnings; toWarnings drops
    // RestrictedFares entries from both.
    val warnings = ArrayList<com.eldevan.air.models.Warning>()
    warnings.addAll(slice.warnings.toWarnings())

    // Only a TripOption carries a banner, trip id, fare options and booking parameters. For a
    // SliceOption, every trip-specific field of the result ends up null.
    val tripOption = if (flightOption is FlightOption.TripOption) {
        warnings.addAll(flightOption.warnings.toWarnings())
        flightOption
    } else {
        null
    }

    // The direction picks which per-slice shelf the fare is mapped from: index 0 for outbound, 1
    // for return.
    val mappedFare = fare.asFare(sliceDirection == SliceDirection.Outbound)

    // An explicit multicity part always wins. Otherwise an outbound TripOption is treated as
    // one-way, and every other case is a round-trip leg whose direction mirrors sliceDirection.
    // Example: Return with a TripOption gives RoundTrip(Return), and Outbound with a SliceOption
    // gives RoundTrip(Outbound).
    val slicePart =
        multicity
        ?: if ((sliceDirection == SliceDirection.Outbound) && (tripOption != null)) SlicePart.OneWay
        else SlicePart.RoundTrip(
            when (sliceDirection) {
                SliceDirection.Outbound -> SlicePart.RoundTrip.Direction.Outbound
                SliceDirection.Return -> SlicePart.RoundTrip.Direction.Return
            }
        )

    // Segments take their cabin class names from the fare mapped for this direction, and
    // toSegments aligns them by index.
    return PickableSlice(
        slice = slice.toSlice(carriers, regions, fare),
        segments = slice.segments.toSegments(carriers, regions, mappedFare.segmentsCabinClassNames),
        slicePart = slicePart,
        fare = mappedFare,
        banner = tripOption?.banner?.toBanner(),
        tripSelection = tripOption?.let {
            // tripAvailableFareIds lists every fare option of the trip, not only the selected
            // fare.
            TripSelection(
                tripId = Trip.Id(it.tripId),
                fareId = mappedFare.id,
                tripAvailableFareIds = it.fareOptions.map { option -> com.eldevan.air.models.shopping.Fare.Id(option.fareId) }
            )
        },
        warnings = warnings,
        opaqueProtectionParameters = tripOption?.opaqueBookParameters,
        trackingProperties = trackable {
            // Tracking properties are added from the slice, then the flight option, then the fare.
            putAll(slice.trackingProperties)
            putAll(flightOption.trackingProperties)
            putAll(fare.trackingProperties)
        }
    )
}

private val CheaperVIDetails.formattedSavings: String? get() {
    val savings = savings ?: return null
    return savings.replace("%@", formattedPrice)
}

/**
 * The sequence is lazy. A SliceOption is paired with the first TripOption among its nextOptions
 * whose fareId matches, and a matching top-level TripOption is paired with null. Pairs for which
 * toTrip returns null are skipped, and the scan stops at the first Trip that is built.
 */
fun Solutions.findTrip(carriers: Map<String, Carrier>,
                       regions: Map<Region.Id, Region>,
                       fareId: String): Trip? {
    // fareMap and sliceMap rebuild their maps on every access, so each is read once here and
    // reused for every option.
    val fares = fareMap
    val slices = sliceMap

    return options.asSequence()
        .map { option: FlightOption ->
            when (option) {
                is FlightOption.SliceOption -> {
                    val nextFlightOption = option.nextOptions
                    val tripOption = nextFlightOption
                        .filterIsInstance<FlightOption.TripOption>()
                        .find { it.fareId == fareId }
                    tripOption?.let { option to it }
                }
                is FlightOption.TripOption -> {
                    if (option.fareId == fareId) null to option else null
                }
            }
        }
        .filterNotNull()
        .map {
            val (sliceOption, tripOption) = it
            // The trip's own fareId is passed, which already equals the requested fare id.
            tripOption.toTrip(tripOption.fareId, sliceOption, slices, fares, carriers, regions)
        }
        .filterNotNull()
        .firstOrNull()
}

/**
 * With a sliceOption, the first slice is that option's slice and the trip option's own slice
 * becomes the second. Without one, the trip option's slice is the only slice. Any slice id missing
 * from the map makes the result null.
 */
private fun FlightOption.TripOption.toTrip(fareId: String?,
                                           sliceOption: FlightOption.SliceOption?,
                                           slices: Map<String, Slice>,
                                           fares: Map<String, Fare>,
                                           carriers: Map<String, Carrier>,
                                           regions: Map<Region.Id, Region>): Trip? {
    val firstSlice = if (sliceOption == null) {
        slices[sliceId] ?: return null
    } else {
        slices[sliceOption.sliceId] ?: return null
    }
    val secondSlice = if (sliceOption == null) {
        null
    } else {
        slices[sliceId] ?: return null
    }

    // A null fareId falls back to this option's own fareId.
    val resolvedFareId = fareId ?: this.fareId

    // The selected fare must be both one of this trip's fare options and present in the fares map;
    // otherwise no Trip is built.
    val option = fareOptions.find { it.fareId == resolvedFareId } ?: return null

    val fare = fares[option.fareId] ?: return null

    // Promotion ids are collected in order: first the slice option's, then the trip option's,
    // skipping whichever is absent.
    val promotions = ArrayList<String>()
    sliceOption?.promotionDetail?.promotionId?.let { promotions.add(it) }
    promotionDetail?.promotionId?.let { promotions.add(it) }

    val id = Trip.Id(tripId)
    // Fare options whose fare is missing from the map are dropped. The outbound flag is true only
    // for a single-slice trip, so a two-slice trip maps its available fares from shelf index 1.
    val mappedFareOptions = fareOptions.mapNotNull { fares[it.fareId] }
        .asFares(secondSlice == null)
    return Trip(
        id = id,
        availableFares = mappedFareOptions,
        ratedSlices = listOfNotNull(firstSlice.toRatedSlice(
            outbound = true,
            fare = fare,
            carriers = carriers,
            regions = regions,
            flightOptionTrackable = trackable {
                putAll(this@toTrip.trackingProperties)
            }
        ),
        secondSlice?.toRatedSlice(
            outbound = false,
            fare = fare,
            carriers = carriers,
            regions = regions,
            flightOptionTrackable = trackable {
                putAll(this@toTrip.trackingProperties)
            }
        )),
        bookingProperties = Trip.BookingProperties(
            latestTravelDate = latestTravelDate,
            requiredPassengerDetails = requiredData.mapNotNull { it.tripBookingRequirement },
            availableSeats = seatAvailability,
            opaqueParameters = opaqueBookParameters,
            promotionIds = promotions
        ),
        discountItem = fare.discountItem?.asManagerModel(),
        trackingProperties = trackable {
            putAll(sliceOption?.trackingProperties)
            putAll(firstSlice.trackingProperties)
            putAll(this@toTrip.trackingProperties)
            putAll(secondSlice?.trackingProperties)
            putAll(fare.trackingProperties)
        }
    )
}

/**
 * Built on each access with toMap, so when two fares share an id the later one is kept.
 */
val Solutions.fareMap: Map<String, Fare>
    get() = fares.map { it.id to it }.toMap()

val Solutions.sliceMap: Map<String, Slice>
    get() = slices.map { it.id to it }.toMap()

val com.eldevan.air.api.DiscountType.type: DiscountType
    get() = when (this) {
        com.eldevan.air.api.DiscountType.CarrotCash -> DiscountType.CarrotCash
        com.eldevan.air.api.DiscountType.PriceFreeze -> DiscountType.PriceFreeze
        com.eldevan.air.api.DiscountType.Unknown -> DiscountType.Unknown
    }

/**
 * User pricing takes precedence over trip pricing when building the discount.
 */
val Fare.discount: com.eldevan.air.models.discount.Discount?
    get() = (pricing.userPricing ?: pricing.tripPricing).managerDiscount

// Named differently in Kotlin because Pricing already has a member `discount`.
@get:JvmName("getDiscount")
val Pricing.managerDiscount: com.eldevan.air.models.discount.Discount?
    get() = this.discount?.run {
        com.eldevan.air.models.discount.Discount(
            grandTotalWithoutDiscount,
            this.discountAmount,
            this.type.type
        )
    }

/**
 * Copies each price field as is; the discount goes through managerDiscount, so it is null when the
 * API pricing has none.
 */
val Pricing.pricing: com.eldevan.air.models.shopping.Pricing
    get() {
        return com.eldevan.air.models.shopping.Pricing(
            base = base,
            tax = tax,
            subTotal = subTotal,
            fee = fee,
            grandTotal = grandTotal,
            grandTotalWithoutDiscount = grandTotalWithoutDiscount,
            discount = managerDiscount,
            incrementalTotalDifference = incrementalTotalDifference
        )
    }

/**
 * Unknown returns null so that callers using mapNotNull drop it.
 */
val RequiredData.tripBookingRequirement: Trip.BookingProperties.RequiredPassengerDetail?
    get() = when (this) {
        RequiredData.Nationality -> Trip.BookingProperties.RequiredPassengerDetail.Nationality
        RequiredData.Passport -> Trip.BookingProperties.RequiredPassengerDetail.PassportInformation
        RequiredData.NationalId -> Trip.BookingProperties.RequiredPassengerDetail.NationalIdInformation
        RequiredData.Unknown -> null
    }

/**
 * Reads index 0 for outbound and 1 otherwise, so slicedShelfProperties must have an entry at that
 * index.
 */
fun Fare.getShelfRating(outbound: Boolean): ShelfRating {
    val properties = slicedShelfProperties[if (outbound) 0 else 1]
    return ShelfRating(properties.shelf.value)
}

/**
 * Only MultiTicket announcements are mapped. An Unknown key yields null, which leaves the banner
 * without detail.
 */
private fun Announcement.toAnnouncement(): com.eldevan.air.models.shopping.Announcement? =
    when (key) {
        Announcement.Key.MultiTicket -> com.eldevan.air.models.shopping.Announcement(
            com.eldevan.air.models.shopping.Announcement.Key.MultiTicket,
            title,
            body,
            trackable { putAll(this@toAnnouncement.trackingProperties) }
        )
        Announcement.Key.Unknown -> null
    }

/**
 * An Unknown level discards the whole banner instead of showing it at a default level.
 */
fun AppBanner.toBanner(): Banner? {
    val bannerLevel = when (level) {
        AppBanner.Level.Normal -> Banner.Level.Normal
        AppBanner.Level.Warning -> Banner.Level.Warning
        AppBanner.Level.Unknown -> return null
    }
    return Banner(bannerLevel, text, detail?.toAnnouncement())
}

/**
 * Looks the carrier up with an airline count of 0. When the code is not in the map, it falls back
 * to an Airline that uses the carrier code for both of its first two fields.
 */
fun Segment.toSegment(carriers: Map<String, Carrier>,
                      regions: Map<Region.Id, Region>,
                      segmentCabinClass: String?) =
    com.eldevan.air.models.Segment(
        route = regions.route(origin, destination),
        departure = departureTime,
        arrival = arrivalTime,
        departurePlusDays = departurePlusDays,
        arrivalPlusDays = arrivalPlusDays,
        airline = carriers.getAirline(marketingCarrier, 0) ?: Airline(marketingCarrier, marketingCarrier),
        flightNumber = flightNumber,
        duration = duration,
        layoverDuration = layoverDuration,
        warnings = warnings.toWarnings(),
        airlineRelatedWarnings = airlineRelatedWarnings.toWarnings(),
        cabinClassName = segmentCabinClass
    )

/**
 * Segment i gets cabin class i. A null list, or one shorter than the segments, leaves the later
 * segments with a null cabin class.
 */
fun List<Segment>.toSegments(carriers: Map<String, Carrier>,
                             regions: Map<Region.Id, Region>,
                             segmentClasses: List<String>?): List<com.eldevan.air.models.Segment> =
    this.mapIndexed { i, segment ->
        segment.toSegment(
            carriers = carriers,
            regions = regions,
            segmentCabinClass = segmentClasses?.getOrNull(i)
        )
    }

/**
 * The same outbound flag drives the cabin classes, the shelf rating and the mapped fare, so all
 * three describe the same shelf.
 */
fun Slice.toRatedSlice(outbound: Boolean,
                       fare: Fare,
                       carriers: Map<String, Carrier>,
                       regions: Map<Region.Id, Region>,
                       flightOptionTrackable: Trackable): RatedSlice {
    return RatedSlice(
        slice = this.toSlice(carriers, regions, fare),
        segments = segments.toSegments(carriers, regions, fare.asFare(outbound).segmentsCabinClassNames),
        rating = fare.getShelfRating(outbound),
        fare = fare.asFare(outbound),
        flightOptionTrackable = flightOptionTrackable
    )
}

/**
 * The number of distinct marketing carriers over the slice's segments.
 */
private val Slice.totalAirlines: Int
    get() = segments.map { it.marketingCarrier }.distinct().size

fun Slice.toSlice(
    carriers: Map<String, Carrier>,
    regions: Map<Region.Id, Region>,
    fare: Fare? = null
): com.eldevan.air.models.Slice {
    // Airline count only applies to virtual interline fares.
    val airlineCount =
        if (fare?.filterOptions?.multiTicketType?.isVirtualInterline == true && totalAirlines > 0) {
            // Example: a virtual interline fare whose segments are marketed by codes AA, BA and AA
            // gives totalAirlines 2, so the airline is looked up with count 2. A non-interline
            // fare uses 0, while totalInvolvedAirlines still reports 2.
            totalAirlines
        } else {
            0
        }
    return com.eldevan.air.models.Slice(
        id = com.eldevan.air.models.Slice.Id(id),
        route = regions.route(origin, destination),
        departure = departureTime,
        arrival = arrivalTime,
        arrivalPlusDays = plusDays,
        airline = carriers.getAirline(primaryCarrier, airlineCount)
            ?: Airline(primaryCarrier, primaryCarrier, airlineCount),
        totalInvolvedAirlines = totalAirlines,
        duration = duration,
        stops = stops,
        trackable = trackable {
            putAll(this@toSlice.trackingProperties)
        },
        operatedBy = operatedBy
    )
}

/**
 * Unknown levels are shown as High.
 */
fun Warning.Level.toWarning(): com.eldevan.air.models.Warning.Level =
    when (this) {
        Warning.Level.Low -> com.eldevan.air.models.Warning.Level.Low
        Warning.Level.High -> com.eldevan.air.models.Warning.Level.High
        Warning.Level.Unknown -> com.eldevan.air.models.Warning.Level.High
    }

/**
 * Warnings with RestrictedFares compatibility are dropped before mapping.
 */
fun List<Warning>.toWarnings(): List<com.eldevan.air.models.Warning> =
    this.filter { it.compatibility != Warning.Compatibility.RestrictedFares }
        .map {
            com.eldevan.air.models.Warning(
                it.icon.toManagerModel(),
                it.warning,
                it.level.toWarning()
            )
        }

fun Fare.asFare(outbound: Boolean): com.eldevan.air.models.shopping.Fare {
    // Shelf properties are indexed per slice: 0 for outbound, 1 for return.
    val index = if (outbound) 0 else 1
    val properties = this.slicedShelfProperties[index]
    return com.eldevan.air.models.shopping.Fare(
        id = com.eldevan.air.models.shopping.Fare.Id(this.id),
        pricing = pricing.tripPricing.pricing,
        userPricing = pricing.userPricing?.pricing,
        brandName = properties.brandName,
        shortBrandName = properties.shortBrandName,
        amenityId = properties.opaqueAmenitiesKey?.let { AmenityId(it) },
        fareAnnouncementBanners = fareAnnouncementBanners?.map { it.toManagerModel() },
        segmentsCabinClassNames = segmentsCabinClassNames?.let {
            // Takes this slice's cabin class entry. Example: with one entry and index 1 for a
            // return, size 1 is less than 2, so the result is null.
            if (it.size < index + 1) null else it[index]
        },
        appearance = appearance.asFareAppearance(),
        pricingSortValue = this.pricing.sortValue,
        isVi = filterOptions.multiTicketType.isVirtualInterline,
        trackable = trackable { putAll(this@asFare.trackingProperties) }
    )
}

/**
 * Any button color other than the two named ones maps to Unknown.
 */
private fun FareAppearance.asFareAppearance(): com.eldevan.air.models.shopping.FareAppearance =
    com.eldevan.air.models.shopping.FareAppearance(
        when (buttonColor) {
            FareAppearanceColor.HopperRefundable -> com.eldevan.air.models.shopping.FareAppearanceColor.HopperRefundable
            FareAppearanceColor.Regular -> com.eldevan.air.models.shopping.FareAppearanceColor.Regular
            else -> com.eldevan.air.models.shopping.FareAppearanceColor.Unknown
        }
    )

private fun List<Fare>.asFares(outbound: Boolean): List<com.eldevan.air.models.shopping.Fare> =
    this.map { fare -> fare.asFare(outbound) }

private fun Solutions.Item.asManagerModel() =
    Trip.Item(image = this.image.toDomainModel(), title = this.title)
