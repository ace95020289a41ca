/*
 * Builds a flat profile of booking details for chat support, from either a flight itinerary or a
 * lodging reservation. Small extensions turn Joda times into epoch seconds, label the trip type
 * and test whether an ancillary is present, and the itinerary constructor combines them. The
 * lodging constructor reads reservation fields directly. Every property is nullable with a null
 * default, so each constructor fills only its own subset. Fields such as name, email, phone, owner
 * and modalErrorCode are set by neither constructor.
 */
package com.eldevan.mountainview.services.chatSupport

import com.eldevan.mountainview.air.api.message
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.hasActiveVIPStatus
import com.eldevan.mountainview.models.v2.booking.itinerary.hopperLocator
import com.eldevan.mountainview.models.v2.booking.itinerary.inboundSlice
import com.eldevan.mountainview.models.v2.booking.itinerary.isCancellable
import com.eldevan.mountainview.models.v2.booking.itinerary.isOneWay
import com.eldevan.mountainview.models.v2.booking.itinerary.outboundSlice
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

/**
 * Integer division truncates to whole seconds, so 1,700,000,000,999 ms gives 1,700,000,000.
 */
internal val DateTime.seconds: Long
    get() = this.millis / 1000

/**
 * A fixed zone makes the conversions below independent of the device's default zone.
 */
private val timeZone = DateTimeZone.forID("UTC")

/**
 * Reads the wall-clock value as if it were UTC, so a local 10:00 maps to the epoch second of 10:00
 * UTC and no real location offset is applied. UTC has no daylight-saving gaps, so no local time is
 * skipped.
 */
internal val LocalDateTime.utcSeconds: Long
    get() = this.toDateTime(timeZone).seconds

/**
 * The label is binary: anything isOneWay rejects is reported as "Round Trip".
 */
internal val Itinerary.trackingTripType: String
    get() = if (this.isOneWay()) "One Way" else "Round Trip"

/**
 * Scans every ancillary in the total pricing map and returns false when the map is empty. Several
 * ancillaries of the same type still yield just true.
 */
internal fun Itinerary.containsAncilliaryOfType(type: ItineraryPricing.AppAncillaryType): Boolean {
    return this.itineraryPricing.pricing.totalPricing.ancillaries.values.any { it.ancillaryType == type }
}

/**
 * Time fields differ by source. createdOn, departureDate and returnDate are Long epoch seconds,
 * checkInAt is epoch seconds narrowed to Int, and checkOutAt is epoch seconds as a decimal string.
 */
data class ChatProfile(
    val itineraryId: String? = null,
    val isCancellable: Boolean? = null,
    val agentLocator: String? = null,
    val currency: String? = null,
    val createdOn: Long? = null,
    val formOfPayment: String? = null,
    val bookingStatus: String? = null,
    val ticketingPseudoCityCode: String? = null,
    val bookingClass: String? = null,
    val seatSelection: String? = null,
    val carryOnBags: String? = null,
    val checkedBags: String? = null,
    val changes: String? = null,
    val cancellations: String? = null,
    val airVipSupport: Boolean? = null,
    val marketingAirline: String? = null,
    val departureDate: Long? = null,
    val departureCity: String? = null,
    val returnDate: Long? = null,
    val returnCity: String? = null,
    val owner: String? = null,
    val trackingOrigin: String? = null,
    val trackingDestination: String? = null,
    val readableDepartureDate: String? = null,
    val readableReturnDate: String? = null,
    val trackingTripType: String? = null,
    val hasCFar: Boolean? = null,
    val hasChFar: Boolean? = null,
    val hasMissedConnection: Boolean? = null,
    val hasFlightDelay: Boolean? = null,
    val hasTripInsurance: Boolean? = null,
    val priceFreezeExpiration: String? = null,
    val priceFreezePNR: String? = null,
    val purchaseAmount: String? = null,
    val hotelConfirmation: String? = null,
    val hotelName: String? = null,
    val checkInAt: Int? = null,
    val checkOutAt: String? = null,
    val numberNights: String? = null,
    val bedSelection: String? = null,
    val provider: String? = null,
    val bedType: String? = null,
    val roomTypeName: String? = null,
    val roomMediaShown: String? = null,
    val modalErrorCode: String? = null,
    val hotelVipSupport: Boolean? = null,
    val hasLodgingInsurance: Boolean? = null,
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
) {
    // Most flight fields come from the outbound slice's first segment. departureCity is that
    // segment's destination, while trackingDestination is the outbound last segment's destination,
    // so the two differ on connecting flights. Return fields come from the inbound slice and stay
    // null when inboundSlice() returns null. formOfPayment joins card type and display number with
    // a space, so a missing number leaves a trailing space, for example "Visa ". The readable
    // dates use the LocalDateTime's ISO 8601 toString. Each has* flag is a separate
    // containsAncilliaryOfType scan.
    constructor(itinerary: Itinerary) : this(
        itineraryId = itinerary.id,
        isCancellable = itinerary.isCancellable(),
        agentLocator = itinerary.hopperLocator()?.locator,
        currency = itinerary.itineraryPricing.pricing.totalPricing.currency,
        createdOn = itinerary.bookingDate?.let { it.seconds },
        formOfPayment = itinerary.payment?.let { "${it.cardType} ${it.numberDisplay ?: ""}" },
        bookingStatus = itinerary.status.name,
        bookingClass = itinerary.outboundSlice().brandName(),
        seatSelection = itinerary.outboundSlice().restrictions()?.seatInfo?.description,
        carryOnBags = itinerary.outboundSlice().restrictions()?.carryOnInfo?.description,
        checkedBags = itinerary.outboundSlice().restrictions()?.detailBaggageInfo?.body,
        changes = itinerary.restrictions?.penaltiesInfo?.changePenalty?.penalty?.message(),
        cancellations = itinerary.restrictions?.penaltiesInfo?.cancelPenalty?.penalty?.message(),
        airVipSupport = itinerary.hasActiveVIPStatus(),
        marketingAirline = itinerary.outboundSlice().firstSegment.marketingAirline().code(),
        departureDate = itinerary.outboundSlice().firstSegment.scheduledDeparture().utcSeconds,
        departureCity = itinerary.outboundSlice().firstSegment.destinationCityCode,
        returnDate = itinerary.inboundSlice()?.firstSegment?.scheduledDeparture()?.utcSeconds,
        returnCity = itinerary.inboundSlice()?.firstSegment?.destinationCityCode,
        trackingOrigin = itinerary.outboundSlice().firstSegment.originCityCode,
        trackingDestination = itinerary.outboundSlice().lastSegment.destinationCityCode,
        readableDepartureDate = itinerary.outboundSlice().firstSegment.scheduledDeparture().toString(),
        readableReturnDate = itinerary.inboundSlice()?.firstSegment?.scheduledDeparture()?.toString(),
        trackingTripType = itinerary.trackingTripType,
        hasCFar = itinerary.containsAncilliaryOfType(ItineraryPricing.AppAncillaryType.Cfar),
        hasChFar = itinerary.containsAncilliaryOfType(ItineraryPricing.AppAncillaryType.Chfar),
        hasMissedConnection = itinerary.containsAncilliaryOfType(ItineraryPricing.AppAncillaryType.MissedConnection),
        hasFlightDelay = itinerary.containsAncilliaryOfType(ItineraryPricing.AppAncillaryType.Delay),
        hasTripInsurance = itinerary.containsAncilliaryOfType(ItineraryPricing.AppAncillaryType.TripInsurance)
    )

    // agentLocator holds the reservation id here, the field the itinerary path fills with the
    // locator. Check-in and check-out dates are combined with the current time of day from
    // LocalTime.now() and then read as UTC, so the seconds depend on when the profile is built.
    // VIP and insurance flags are true exactly when the matching field is non-null.
    constructor(lodgingReservation: LodgingReservation) : this(
        agentLocator = lodgingReservation.reservationId,
        purchaseAmount = lodgingReservation.userPricing?.grandTotal,
        hotelName = lodgingReservation.lodgingData.name,
        checkInAt = lodgingReservation.checkInDate.toLocalDateTime(LocalTime.now())?.utcSeconds
            ?.toInt(),
        checkOutAt = lodgingReservation.checkOutDate.toLocalDateTime(LocalTime.now())
            ?.utcSeconds?.toString(),
        numberNights = lodgingReservation.numberOfNights.toString(),
        bedType = lodgingReservation.bedType,
        roomTypeName = lodgingReservation.roomType,
        hotelVipSupport = lodgingReservation.vipSupportPrice != null,
        hasLodgingInsurance = lodgingReservation.lodgingInsurance != null
    )
}
