/*
 * Maps backend itinerary, pricing, travel-credit and exchange-action models into the self-serve
 * domain models the booking screens read. toBookingDetails is the entry point. It builds the core
 * itinerary through toItinerary, which converts each slice with toSlice, and it gets travel credit
 * from toAirCredit. Airline names and links come from the Carriers lookup the caller passes in.
 * The two pricing mappers share toPassenger for the per-passenger entries and differ only in where
 * the change fee and payment details come from. Every function is a stateless extension with no
 * shared state, so call order does not matter.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.api.data.Link
import com.eldevan.air.api.data.stringFormat
import com.eldevan.air.models.Airline
import com.eldevan.air.models.PassengerPricing
import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.air.models.Slice
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.air.selfserve.ScheduleChange
import com.eldevan.air.selfserve.SliceTimezone
import com.eldevan.air.selfserve.SupportFunnel
import com.eldevan.air.selfserve.TravelCredit
import com.eldevan.air.selfserve.TravelCreditAmount
import com.eldevan.air.selfserve.TravelCreditStatus
import com.eldevan.air.selfserve.api.exchange.ExchangeAction
import com.eldevan.api.ScreenDensity
import com.eldevan.api.data.Region
import com.eldevan.api.illustrations.forScreenDensity
import com.eldevan.hopper_ui.api.level1.toManagerModel
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.homes.cross.sell.api.model.response.flights.toDomain
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellData
import com.eldevan.mountainview.models.v2.DefaultLinks
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices
import com.eldevan.mountainview.models.v2.booking.itinerary.TravelCredit.Status
import com.eldevan.mountainview.models.v2.booking.itinerary.hasActiveVIPStatus
import com.eldevan.mountainview.models.v2.booking.itinerary.hopperLocator
import com.eldevan.mountainview.models.v2.booking.itinerary.isExpired
import com.eldevan.mountainview.models.v2.booking.itinerary.outboundSlice
import com.eldevan.mountainview.models.v2.booking.itinerary.scheduleChangeSlice
import com.eldevan.mountainview.models.v2.booking.itinerary.slices
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.tracking.event.trackable
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import org.joda.time.DateTimeZone
import com.eldevan.air.selfserve.ExchangeAction as SelfServeExchangeAction
import com.eldevan.mountainview.models.v2.booking.itinerary.ScheduleChange as ItineraryScheduleChange

/**
 * Link strings are parsed with URL, so one malformed carrier or default link throws
 * MalformedURLException and fails the whole mapping rather than dropping only that reference.
 * Check-in locators whose airline code has no entry in carriers are dropped by mapNotNull, so
 * references can be shorter than the locator list. When there is no hopper locator, pnr holds a
 * Reference built from an empty string.
 */
@Throws(MalformedURLException::class)
internal fun Itinerary.toBookingDetails(
    carriers: Carriers,
    defaultLinks: DefaultLinks,
    screenDensity: ScreenDensity
): BookingDetails = BookingDetails(
    itinerary = toItinerary(carriers),
    references = this.itinerary.checkInLocators().mapNotNull { locator ->
        carriers.carriers[locator.airlineCode]?.let {
            // For each link kind, the carrier's own link of that kind wins. The default link is
            // used only when the carrier has none, and the field is null when neither exists.
            BookingDetails.AirlineReference(
                airline = Airline(
                    name = it.name,
                    code = locator.airlineCode
                ),
                reference = BookingDetails.Reference(locator.locator),
                manageBookingLink = (it.links.firstOrNull { it.kind == Link.Kind.ManageBooking }
                    ?: defaultLinks[Link.Kind.ManageBooking])?.link?.let(::URL),
                baggageFeesLink = (it.links.firstOrNull { it.kind == Link.Kind.BaggageFees }
                    ?: defaultLinks[Link.Kind.BaggageFees])?.link?.let(::URL)
            )
        }
    },
    pnr = BookingDetails.Reference(hopperLocator()?.locator.orEmpty()),
    status = when (status) {
        Itinerary.Status.Confirmed -> BookingDetails.Status.Confirmed
        Itinerary.Status.Pending -> BookingDetails.Status.Pending
        Itinerary.Status.Modified -> BookingDetails.Status.Modified
        Itinerary.Status.Canceled -> BookingDetails.Status.Canceled
        // An Unknown itinerary status becomes a null status, so consumers must handle a missing
        // status rather than a fallback value.
        Itinerary.Status.Unknown -> null
    },
    expired = isExpired(),
    illustrations = illustration?.forScreenDensity(screenDensity),
    travelCredit = toAirCredit(),
    scheduleChange = scheduleChange?.let { scheduleChange ->
        ScheduleChange(
            severity = when (scheduleChange.severity) {
                ItineraryScheduleChange.Severity.Major -> ScheduleChange.Severity.Major
                ItineraryScheduleChange.Severity.Minor -> ScheduleChange.Severity.Minor
                ItineraryScheduleChange.Severity.Unknown -> ScheduleChange.Severity.Unknown
                // Both unknown variants, the declared Unknown and the UnknownMember case, collapse
                // into the single domain Unknown severity.
                ItineraryScheduleChange.Severity.UnknownMember -> ScheduleChange.Severity.Unknown
            },
            created = scheduleChange.created.toDateTime(DateTimeZone.UTC),
            expiry = scheduleChange.expiry.toDateTime(DateTimeZone.UTC),
            sliceToChange = (scheduleChangeSlice() ?: outboundSlice()).toSlice(carriers),
            previousTimezone = scheduleChange.previousTimezone[0].let {
                // Only index 0 of previousTimezone is read, so a present schedule change must
                // carry at least one timezone entry. The slice to change is the schedule-change
                // slice when one exists and the outbound slice otherwise.
                SliceTimezone(
                    originTimezone = it.originTimezone,
                    destinationTimezone = it.destinationTimezone
                )
            }
        )
    },
    hasActiveVIPStatus = hasActiveVIPStatus(),
    helpFlowLink = supportLinks?.helpCenter,
    cancelFlowLink = supportLinks?.cancel,
    supportFunnels = supportLinks?.tileFooter?.map { SupportFunnel(it.title, it.funnel) },
    // The itinerary carries no price-drop monitoring, car banner or hotel card data.
    monitoringState = null,
    carBannerInfo = null,
    hotelXSellBannerOffers = airXSellInfo?.hotelCTABanner?.let { model ->
        BookingDetails.HotelXSellOffers(
            hotelXSellBannerInfo = BookingDetails.HotelXSellOfferInfo(
                title = model.title,
                message = model.message,
                illustration = model.illustration.toManagerModel(),
                trackingProperties = null
            ),
            hotelXSellCardInfo = null
        )
    },
    homesXSellBanner = airXSellInfo?.homesOffers?.toDomain()?.let { FlightsCrossSellData(it, null) },
    trackingProperties = trackable {
        // The labelled this selects the Itinerary receiver, so the event is keyed by the booking's
        // id and not by anything on the trackable lambda's receiver.
        put("Your Adventure Ends Here", mapOf("Flight Booking ID" to this@toBookingDetails.id))
    }
)

/**
 * Arguments are positional, so they must stay in the constructor's order: id, all slices converted
 * with the same carriers lookup, then the cart-flow flag.
 */
internal fun Itinerary.toItinerary(carriers: Carriers) = com.eldevan.air.models.Itinerary(
    com.eldevan.air.models.Itinerary.Id(id),
    slices().map { it.toSlice(carriers) },
    isCartFlow
)

/**
 * The slice id is the backend slice's hashCode as a string, so two slices with the same hash get
 * the same id. Stops are segments minus one: a three-segment slice reports 2 stops and a single
 * segment reports 0. Both origin and destination are typed as airports.
 */
internal fun ItinerarySlices.Slice.toSlice(
    carriers: Carriers
) = Slice(
    id = Slice.Id(hashCode().toString()),
    route = Route(
        origin = Place(
            regionType = Region.Type.Airport.stringFormat,
            code = originIata,
            name = originName
        ),
        destination = Place(
            regionType = Region.Type.Airport.stringFormat,
            code = destinationIata,
            name = destinationName
        )
    ),
    departure = departureTime,
    arrival = arrivalTime,
    arrivalPlusDays = lastSegment.arrivalPlusDays(),
    airline = firstSegment.marketingAirline().let { airline ->
        val carrier = carriers.carriers[airline.code()]
        // When the marketing airline's code is missing from carriers, the code itself is used as
        // the display name. For example, a code with no carrier entry shows that code in both name
        // and code.
        Airline(
            name = carrier?.name ?: airline.code(),
            code = airline.code()
        )
    },
    totalInvolvedAirlines = totalAirlines,
    // The booked slice carries no duration text.
    duration = "",
    stops = segments().size - 1,
    trackable = null,
    operatedBy = null,
)

/**
 * The gender enum name is lowercased and then its first character is titlecased, both with the
 * given locale. For example, FEMALE becomes "Female". The locale matters because case mapping is
 * locale-sensitive.
 */
internal fun Person.toPassenger(
    pricing: PassengerPricing.Passenger.Pricing,
    locale: Locale
) = PassengerPricing.Passenger(
    name = name,
    dateOfBirth = dateOfBirth,
    gender = gender.name.lowercase(locale).replaceFirstChar { it.titlecase(locale) },
    pricing = pricing
)

/**
 * A passenger gets a change fee only when their commission is an AppCommission.Fee, and any other
 * commission type gives null. Payment details come entirely from the caller's cardType and last4,
 * and last4 may be null.
 */
internal fun ItineraryPricing.PricingSummary.toPassengerPricing(
    cardType: String,
    last4: String?,
    locale: Locale
) = PassengerPricing(
    passengers = pricingByPassenger.map {
        // The pricing entry is built before toPassenger is called, so passenger name, birth date
        // and gender always come from the person while the money fields come from that same
        // pricing row.
        it.person.toPassenger(
            pricing = PassengerPricing.Passenger.Pricing(
                base = it.pricing.base,
                taxes = it.pricing.taxes,
                currency = it.pricing.currency,
                changeFee = (it.pricing.commission as? ItineraryPricing.AppCommission.Fee)?.text
            ),
            locale = locale
        )
    },
    pricing = PassengerPricing.TotalPricing(
        base = totalPricing.base,
        currency = totalPricing.currency,
        subtotal = totalPricing.subtotal,
        taxes = totalPricing.taxes,
        total = totalPricing.grandTotal,
        payments = PassengerPricing.TotalPricing.PaymentDetails(
            cardType = cardType,
            numbers = last4
        )
    )
)

/**
 * Unlike toPassengerPricing, every passenger gets the same changeFee: the itinerary's priceChange
 * newValue, or null when there is no price change. Card type and number come from the itinerary's
 * own payment, and both are null when it has none.
 */
internal fun Itinerary.toItineraryPassengers(locale: Locale) = PassengerPricing(
    passengers = itineraryPricing.pricing.pricingByPassenger.map {
        it.person.toPassenger(
            pricing = PassengerPricing.Passenger.Pricing(
                base = it.pricing.base,
                taxes = it.pricing.taxes,
                currency = it.pricing.currency,
                changeFee = itineraryPricing.priceChange?.newValue
            ),
            locale = locale
        )
    },
    pricing = itineraryPricing.pricing.totalPricing.let { totalPricing ->
        PassengerPricing.TotalPricing(
            base = totalPricing.base,
            currency = totalPricing.currency,
            subtotal = totalPricing.subtotal,
            taxes = totalPricing.taxes,
            total = totalPricing.grandTotal,
            payments = PassengerPricing.TotalPricing.PaymentDetails(
                cardType = payment?.cardType,
                numbers = payment?.numberDisplay
            )
        )
    }
)

/**
 * Returns null when the itinerary has no travel credit. Deadlines are converted to UTC DateTime
 * only when present, and penaltyAmount stays null when absent.
 */
internal fun Itinerary.toAirCredit(): TravelCredit? =
    travelCredit?.let {
        TravelCredit(
            id = it.id ?: id,
            credit = it.credit,
            creditAmount = TravelCreditAmount(it.creditAmount.amount, it.creditAmount.currency),
            status = when (it.status) {
                Status.Available -> TravelCreditStatus.Available
                // Unknown credit statuses are shown as Expired, so an unrecognised status never
                // appears as available credit.
                Status.Expired,
                Status.Unknown,
                -> TravelCreditStatus.Expired
                Status.Redeemed -> TravelCreditStatus.Redeemed
            },
            penalty = it.penalty,
            penaltyAmount = it.penaltyAmount?.let { amount ->
                TravelCreditAmount(amount.amount, amount.currency)
            },
            rebookDeadline = it.rebookDeadline?.toDateTime(DateTimeZone.UTC),
            travelDeadline = it.travelDeadline?.toDateTime(DateTimeZone.UTC),
        )
    }

/**
 * Maps each self-serve exchange action to the API constant of the same name. Because the when is a
 * returned expression over an enum, adding a new constant stops compilation until it is mapped
 * here.
 */
internal fun SelfServeExchangeAction.toAPIAction(): ExchangeAction {
    return when (this) {
        SelfServeExchangeAction.CHANGE -> ExchangeAction.CHANGE
        SelfServeExchangeAction.KEEP -> ExchangeAction.KEEP
        SelfServeExchangeAction.ADD -> ExchangeAction.ADD
        SelfServeExchangeAction.REMOVE -> ExchangeAction.REMOVE
    }

}
