/*
 * Converts price-freeze API models into app models for a frozen price and for the default offer
 * shown before freezing. getFrozenPrice builds a FrozenPrice from an AppFareLock: it turns the
 * outgoing and optional returning slices into rated slices with toRatedSlice, derives the trip's
 * booking properties, then copies pricing, payment plan, support, copy and expiry state.
 * getDefaultOffer builds a PriceFreezeOffer from a ForecastFareLock by finding the top-level offer
 * inside each passenger group, and uses toIcon for detail rows. Both are plain mappings with no
 * shared state; the one exception is an active flag that reads the system clock.
 */
package com.eldevan.air.pricefreeze

import com.eldevan.air.api.data.Carrier
import com.eldevan.air.api.solutions.getTripBookingRequirement
import com.eldevan.air.api.solutions.toRatedSlice
import com.eldevan.air.api.toSearchParams
import com.eldevan.air.api.toTravelersCount
import com.eldevan.air.models.shopping.Pricing
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.pricefreeze.frozen.ExerciseRefundCopy
import com.eldevan.air.pricefreeze.frozen.ExerciseRefundDetails
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.api.ScreenDensity
import com.eldevan.api.data.Region
import com.eldevan.api.illustrations.forScreenDensity
import com.eldevan.tracking.event.trackable

import org.joda.time.Duration

/**
 * The carriers and regions maps are passed through to toRatedSlice and toSearchParams, and
 * screenDensity only chooses the illustration variant. Throws IllegalStateException through
 * error() when the slices yield no dates for the expiration date.
 */
fun AppFareLock.getFrozenPrice(
    carriers: Map<String, Carrier>,
    regions: Map<Region.Id, Region>,
    screenDensity: ScreenDensity
): FrozenPrice {

    // The outbound slice is always built, and it gets a fresh trackable copy of the fare lock's
    // tracking properties. Both slices receive the same total fare.
    val outboundRatedSlice = toRatedSlice(
        slice = outgoing,
        isOutbound = true,
        totalFare = fare,
        carriers = carriers,
        regions = regions,
        trackingProperties = trackable { putAll(this@getFrozenPrice.trackingProperties) }
    )

    // Built only for round trips; for a one-way lock, returning is null, so inboundRatedSlice and
    // the trip's inbound stay null.
    val inboundRatedSlice = returning?.let {
        toRatedSlice(
            slice = it,
            isOutbound = false,
            totalFare = fare,
            carriers = carriers,
            regions = regions,
            trackingProperties = trackable { putAll(this@getFrozenPrice.trackingProperties) }
        )
    }

    // The trip's single fare comes from the inbound rated slice when one exists and from the
    // outbound one otherwise. The expiration date is the latest local date among every departure
    // and arrival of both slices. For example, an outbound segment on the 3rd and a return
    // arriving on the 9th give the 9th. Booking requirements that getTripBookingRequirement maps
    // to null are dropped.
    return FrozenPrice(
        id = id.let { FrozenPrice.Id(it) },
        locator = locator.value.let { FrozenPrice.Locator(it) },
        defaultOfferId = pricing.total.offer.id.let { PriceFreezeOffer.Id(it) },
        searchParams = toSearchParams(
            groupingKey = alertGroupingKey,
            regions = regions,
            traveler = passengers.toTravelersCount()
        ),
        trip = Trip(
            id = tripId.let { Trip.Id(it) },
            fares = listOf((inboundRatedSlice ?: outboundRatedSlice).fare),
            outbound = outboundRatedSlice,
            inbound = inboundRatedSlice,
            properties = Trip.BookingProperties(
                // Latest departure or arrival date over all segments of both slices
                expirationDate = outgoing
                    .segments
                    .flatMap { listOf(it.departureTime.toLocalDate(), it.arrivalTime.toLocalDate()) }
                    .let { it + returning?.segments.orEmpty().flatMap { listOf(it.departureTime.toLocalDate(), it.arrivalTime.toLocalDate()) } }
                    .maxOrNull()
                    ?: error("There should at least be a date"),
                requiredPassengerDetails = requiredData.mapNotNull { it.getTripBookingRequirement() },
                null,
                opaqueBookParameters = opaqueBookParameters,
                null
            ),
            null,
            trackingProperties = trackable {
                // The merge runs in this order: outgoing slice, then returning slice, then fare.
                // For one-way trips returning is null, so a nullable map is passed to putAll here.
                putAll(this@getFrozenPrice.outgoing.trackingProperties)
                putAll(this@getFrozenPrice.returning?.trackingProperties)
                putAll(this@getFrozenPrice.fare.trackingProperties)
            }
        ),
        offer = pricing.total.offer.run {
            // Inside run the receiver is the total offer, so this@getFrozenPrice reaches the fare
            // lock's own pricing. Total keeps only base, taxes and total from tripPricing, and the
            // other positional arguments are null. Both ttl and the renewal interval are read as
            // seconds. userPayment is set only when both userFareLockAmount and
            // shortUserFareLockAmount are non-null; if either is missing it is null, not a partial
            // Pricing.
            FrozenPrice.Offer(
                id = id.let { PriceFreezeOffer.Id(it) },
                total = Pricing(
                    base = this@getFrozenPrice.pricing.total.tripPricing.base,
                    taxes = this@getFrozenPrice.pricing.total.tripPricing.taxes,
                    null,
                    null,
                    total = this@getFrozenPrice.pricing.total.tripPricing.total,
                    null,
                    null,
                    null
                ),
                userTotal = this@getFrozenPrice.pricing.total.userTripPricing?.let {
                    // Present only when userTripPricing exists, and it mirrors the same three
                    // fields as total.
                    Pricing(
                        base = it.base,
                        taxes = it.taxes,
                        null,
                        null,
                        total = it.total,
                        null,
                        null,
                        null
                    )
                },
                ttl = Duration.standardSeconds(ttl),
                expires = this@getFrozenPrice.expires,
                paymentPlan = when (val paymentPlan = this@getFrozenPrice.paymentPlan) {
                    is AppFareLock.AppPaymentPlan.Upfront -> FrozenPrice.Payment.Upfront(
                        payment = PriceFreezeOffer.Pricing(amount = fareLockAmount, shortAmount = shortFareLockAmount),
                        userPayment = userFareLockAmount?.let { amount ->
                            shortUserFareLockAmount?.let { shortAmount ->
                                PriceFreezeOffer.Pricing(
                                    amount = amount,
                                    shortAmount = shortAmount
                                )
                            }
                        }
                    )
                    is AppFareLock.AppPaymentPlan.Renewal -> FrozenPrice.Payment.Renewal(
                        interval = Duration.standardSeconds(paymentPlan.interval),
                        payment = PriceFreezeOffer.Pricing(amount = fareLockAmount, shortAmount = shortFareLockAmount),
                        userPayment = userFareLockAmount?.let { amount ->
                            shortUserFareLockAmount?.let { shortAmount ->
                                PriceFreezeOffer.Pricing(
                                    amount = amount,
                                    shortAmount = shortAmount
                                )
                            }
                        }
                    )
                }
            )
        },
        details = FrozenPrice.Details(
            title = detailHeader.title,
            body = detailHeader.body,
            rows = details
        ),
        cancellationInfo = cancellationInfo?.run {
            // A missing cancellationInfo stays null instead of becoming an empty object.
            FrozenPrice.CancellationInfo(
                title = title,
                body = body,
                cta = cta,
                link = link
            )
        },
        currentPriceRowID = currentPriceRowID,
        support = support.run {
            // Support items map one-to-one by subtype, and Unknown items are dropped by
            // mapNotNull, so the output list can be shorter than the input.
            FrozenPrice.Support(
                title = title,
                items = this@getFrozenPrice.support.items.mapNotNull { item ->
                    when (item) {
                        is AppFareLock.Support.Item.ContactSupport -> FrozenPrice.Support.Item.ContactSupport(
                            trackingProperties = trackable { putAll(item.trackingProperties) },
                            title = item.title
                        )
                        is AppFareLock.Support.Item.Link -> FrozenPrice.Support.Item.Link(
                            title = item.title,
                            trackingProperties = trackable { putAll(item.trackingProperties) },
                            url = item.url
                        )
                        is AppFareLock.Support.Item.Unknown -> null
                    }
                }
            )
        },
        exerciseTime = exerciseTime,
        refundTime = refundTime,
        illustration = illustration?.forScreenDensity(screenDensity),
        trackingProperties = trackable {
            // This copies the fare lock's own properties, then adds an activity flag.
            putAll(this@getFrozenPrice.trackingProperties)
            // The flag compares expires with the device clock at mapping time and is true only
            // when expiry is strictly in the future. For example, expires one second after now
            // gives true. It is not refreshed later and does not consult expiryState, so the two
            // can disagree.
            put("price_freeze_active", this@getFrozenPrice.expires.millis > System.currentTimeMillis())
        },
        caseId = null,
        asyncSupportLink = asyncSupportLink,
        apiExerciseRefundDetails = apiExerciseRefundDetails?.let {
            // Present only when the API sent exercise or refund details; the copy text and the
            // remote UI link are carried over unchanged.
            ExerciseRefundDetails(
                copy = it.copy.let { apiCopy ->
                    ExerciseRefundCopy(
                        title = apiCopy.title,
                        subtitle = apiCopy.subtitle,
                        body = apiCopy.body,
                        ctaText = apiCopy.ctaText
                    )
                },
                ctaRemoteUILink = it.ctaRemoteUILink
            )
        },
        expiryState = when (expiryState) {
            // The API expiry state maps one-to-one onto the app enum, with Unknown preserved
            // rather than dropped.
            AppFareLock.AppExpiryState.Active -> FrozenPrice.ExpiryState.Active
            AppFareLock.AppExpiryState.Expired -> FrozenPrice.ExpiryState.Expired
            AppFareLock.AppExpiryState.Exchanged -> FrozenPrice.ExpiryState.Exchanged
            AppFareLock.AppExpiryState.Exercised -> FrozenPrice.ExpiryState.Exercised
            AppFareLock.AppExpiryState.Refunded -> FrozenPrice.ExpiryState.Refunded
            AppFareLock.AppExpiryState.Unknown -> FrozenPrice.ExpiryState.Unknown
        }
    )
}

/**
 * Returns null when byPassengers is null or empty; otherwise it builds per-passenger prices keyed
 * by passenger quantity. If two groups share a quantity, associate keeps the later one, and the
 * same holds for offerCopy's perPaxDetails, where each quantity maps to a single-row list.
 */
fun ForecastFareLock.getDefaultOffer(): PriceFreezeOffer? {
    return if (!byPassengers.isNullOrEmpty()) {
        PriceFreezeOffer(
            id = offer.id.let(PriceFreezeOffer::Id),
            cap = offer.cap,
            perPaxPrice = byPassengers.associate {
                // Every group must contain an offer with the top-level offer's id; first throws
                // NoSuchElementException if one does not. The same lookup runs twice, once for the
                // amount and once for the short amount.
                it.passengerQuantity to (it.offers.first { offer -> offer.id == this@getDefaultOffer.offer.id }
                    .fareLockAmount to it.offers.first { offer -> offer.id == this@getDefaultOffer.offer.id }.shortFareLockAmount)
                    .let { (amount, shortAmount) -> PriceFreezeOffer.Pricing(amount, shortAmount) }
            },
            perPaxUserPrice = byPassengers
                .mapNotNull {
                    // The same id lookup is used here, so a group without a matching offer still
                    // throws. A group whose matching offer lacks either user amount yields a null
                    // offer. For example, groups of 1 and 2 passengers where only the 2-passenger
                    // offer has both user amounts give a map containing only the key 2.
                    it.passengerQuantity to it.offers.first { offer -> offer.id == this@getDefaultOffer.offer.id }.takeIf { offer ->
                        offer.userFareLockAmount != null && offer.shortUserFareLockAmount != null
                    }
                }
                .mapNotNull { (passengersCount, offer) ->
                    if (offer == null) null
                    else {
                        // This filters out the pairs whose offer was nulled by takeIf, so only
                        // complete offers continue.
                        passengersCount to offer
                    }
                }
                .associate {
                    // The non-null assertions depend on the takeIf check above, which kept only
                    // offers with both user amounts set.
                    it.first to PriceFreezeOffer.Pricing(
                        it.second.userFareLockAmount!!,
                        it.second.shortUserFareLockAmount!!
                    )
                },
            forecastCopy = PriceFreezeOffer.ForecastCopy(
                title = forecastCopy.title,
                body = forecastCopy.body,
                ctaLabel = forecastCopy.cta.text,
                ctaColor = forecastCopy.cta.backgroundColor
            ),
            offerCopy = PriceFreezeOffer.OfferCopy(
                header = PriceFreezeOffer.OfferCopy.Header(
                    leftTitle = offerCopy.header.leftTitle,
                    leftSubtitle = offerCopy.header.leftSubtitle,
                    rightTitle = offerCopy.header.rightTitle,
                    rightSubtitle = offerCopy.header.rightSubtitle
                ),
                title = offerCopy.title,
                body = offerCopy.body,
                confirmationSubtitle = offerCopy.confirmationSubtitle,
                items = offerCopy.leadingItems,
                perPaxDetails = offerCopy.byPassengerTotal.associate { it.quantity to listOf(it.row) }
            ),
            enterCopy = PriceFreezeOffer.BookingCopy(
                title = bookingCopy.title,
                body = bookingCopy.body,
                ctaLabel = bookingCopy.cta
            ),
            carrotCashCopy = carrotCashCopy?.run {
                // Only the title is carried over from the carrot cash copy, and an absent copy
                // stays null.
                PriceFreezeOffer.CarrotCashCopy(
                    title = title,
                )
            },
            details = info.run {
                // Each detail row pairs its text with toIcon's result. Rows with an Unknown icon
                // are kept with a null icon rather than removed.
                PriceFreezeOffer.Details(
                    title = title,
                    subtitle = subtitle,
                    items = items.map { it.icon.toIcon() to it.text },
                    disclaimer = disclaimer,
                    footnote = footnote
                )
            },
            trackingProperties = trackable { putAll(this@getDefaultOffer.offer.trackingProperties) },
            ctaRemoteUILink = remoteUILink
        )
    } else {
        null
    }
}

/**
 * Maps each known icon to its PriceFreezeOffer counterpart. Unknown maps to null, so callers must
 * accept a missing icon.
 */
private fun ForecastFareLock.FareLockInfoIcon.toIcon(): PriceFreezeOffer.Icon? {
    return when (this) {
        ForecastFareLock.FareLockInfoIcon.Checkmark -> PriceFreezeOffer.Icon.Checkmark
        ForecastFareLock.FareLockInfoIcon.Carrot -> PriceFreezeOffer.Icon.Carrot
        ForecastFareLock.FareLockInfoIcon.Clock -> PriceFreezeOffer.Icon.Clock
        ForecastFareLock.FareLockInfoIcon.Freeze -> PriceFreezeOffer.Icon.Freeze
        ForecastFareLock.FareLockInfoIcon.Search -> PriceFreezeOffer.Icon.Search
        ForecastFareLock.FareLockInfoIcon.Increase -> PriceFreezeOffer.Icon.Increase
        ForecastFareLock.FareLockInfoIcon.Decrease -> PriceFreezeOffer.Icon.Decrease
        ForecastFareLock.FareLockInfoIcon.Unknown -> null
    }
}
