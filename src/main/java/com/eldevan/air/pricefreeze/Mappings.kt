/*
 * Turns price-freeze API responses into the app's offer and frozen-price models. defaultOffer
 * turns a ForecastFareLock's per-passenger-count offer lists into one PriceFreezeOffer keyed by
 * passenger quantity, and copies across its display copy, info items and tracking properties.
 * getFrozenPrice rates the outbound slice and any return slice with the carriers and regions it is
 * given. It wraps them in a Trip and adds the offer pricing, payment plan, support items and
 * expiry state. Neither function keeps state between calls; each reads only its receiver and
 * arguments.
 */
package com.eldevan.air.pricefreeze

import com.eldevan.air.api.data.Carrier
import com.eldevan.air.api.solutions.tripBookingRequirement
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
 * Null when byPassengers is null or empty. Otherwise the top-level offer.id is looked up in every
 * passenger group's offer list, and first throws NoSuchElementException if any group lacks that
 * id. For example, groups for quantities 1 and 2 that each hold the offer give pricingPerPax
 * entries for keys 1 and 2.
 */
val ForecastFareLock.defaultOffer: PriceFreezeOffer?
    get() = byPassengers?.takeUnless {
        // Without the empty check, an empty list would yield an offer whose per-passenger pricing
        // maps are empty, rather than null.
        it.isEmpty()
    }?.let { offersByPassengers ->
        fun getTotalFrom(offerId: String) = run {
            // associate keys by passengerQuantity, so if two groups report the same quantity, the
            // later group's pricing replaces the earlier one.
            offersByPassengers.associate { passenger ->
                passenger.passengerQuantity to passenger.offers.first { it.id == offerId }.let { selectedOffer ->
                    PriceFreezeOffer.Pricing(
                        amount = selectedOffer.fareLockAmount,
                        roundedAmount = selectedOffer.shortFareLockAmount
                    )
                }
            }
        }
        PriceFreezeOffer(
            id = PriceFreezeOffer.Id(offer.id),
            cap = offer.cap,
            pricingPerPax = getTotalFrom(offerId = offer.id),
            userPricingPerPax = offersByPassengers.mapNotNull { passenger ->
                passenger.offers.first { it.id == offer.id }.takeIf {
                    // A group is kept only when both user amounts are present, so
                    // userPricingPerPax can hold fewer keys than pricingPerPax. The non-null
                    // assertions below rely on this filter.
                    it.userFareLockAmount != null && it.shortUserFareLockAmount != null
                }?.let { passenger.passengerQuantity to it }
            }.toMap().mapValues {
                PriceFreezeOffer.Pricing(
                    amount = it.value.userFareLockAmount!!,
                    roundedAmount = it.value.shortUserFareLockAmount!!
                )
            },
            forecastCopy = PriceFreezeOffer.ForecastCopy(
                subtitle = forecastCopy.body,
                title = forecastCopy.title,
                ctaText = forecastCopy.cta.text,
                ctaBackGroundColor = forecastCopy.cta.backgroundColor
            ),
            offerCopy = PriceFreezeOffer.OfferCopy(
                header = PriceFreezeOffer.OfferCopy.Header(
                    leftTitle = offerCopy.header.leftTitle,
                    leftSubtitle = offerCopy.header.leftSubtitle,
                    rightTitle = offerCopy.header.rightTitle,
                    rightSubtitle = offerCopy.header.rightSubtitle
                ),
                title = offerCopy.title,
                subtitle = offerCopy.body,
                confirmationSubtitle = offerCopy.confirmationSubtitle,
                leadingItems = offerCopy.leadingItems,
                byPassengerItems = offerCopy.byPassengerTotal.map {
                    // Each total becomes a one-row list. Entries that share a quantity are not
                    // merged: toMap keeps only the last entry's row.
                    it.quantity to listOf(it.row)
                }.toMap()
            ),
            bookingCopy = PriceFreezeOffer.BookingCopy(
                title = bookingCopy.title,
                subtitle = bookingCopy.body,
                cta = bookingCopy.cta
            ),
            carrotCashCopy = carrotCashCopy?.let {
                PriceFreezeOffer.CarrotCashCopy(
                    title = it.title
                )
            },
            details = PriceFreezeOffer.Details(
                title = info.title,
                subtitle = info.subtitle,
                items = info.items.map {
                    // An Unknown icon maps to null, but the item is kept as a null-icon pair with
                    // its text rather than dropped.
                    when (it.icon) {
                        ForecastFareLock.FareLockInfoIcon.Search -> PriceFreezeOffer.Icon.Search
                        ForecastFareLock.FareLockInfoIcon.Freeze -> PriceFreezeOffer.Icon.Freeze
                        ForecastFareLock.FareLockInfoIcon.Clock -> PriceFreezeOffer.Icon.Clock
                        ForecastFareLock.FareLockInfoIcon.Increase -> PriceFreezeOffer.Icon.Increase
                        ForecastFareLock.FareLockInfoIcon.Decrease -> PriceFreezeOffer.Icon.Decrease
                        ForecastFareLock.FareLockInfoIcon.Checkmark -> PriceFreezeOffer.Icon.Checkmark
                        ForecastFareLock.FareLockInfoIcon.Carrot -> PriceFreezeOffer.Icon.Carrot
                        ForecastFareLock.FareLockInfoIcon.Unknown -> null
                    } to
                        it.text
                },
                disclaimer = info.disclaimer,
                footnote = info.footnote
            ),
            trackingProperties = trackable {
                // Copies the offer's own tracking properties into a fresh trackable, so the new
                // offer does not share the source map.
                putAll(offer.trackingProperties)
            },
            remoteUILink = remoteUILink
        )
    }


/**
 * Builds both slices from the same fare, with true for outbound and false for the return. Each
 * slice gets its own trackable copy of the lock's tracking properties.
 */
fun AppFareLock.getFrozenPrice(
    carriers: Map<String, com.eldevan.air.api.data.Carrier>,
    regions: Map<Region.Id, Region>,
    screenDensity: ScreenDensity
): FrozenPrice {
    val outbound = outgoing.toRatedSlice(true, fare, carriers, regions, trackable { putAll(trackingProperties) })
    val inbound = returning?.toRatedSlice(
        false,
        fare,
        carriers,
        regions,
        trackable { putAll(trackingProperties) })
    // availableFares holds one fare: the return slice's when a return exists, otherwise the
    // outbound's.
    return FrozenPrice(
        id = FrozenPrice.Id(id),
        locator = FrozenPrice.Locator(locator.value),
        offerId = PriceFreezeOffer.Id(pricing.total.offer.id),
        searchParams = alertGroupingKey.toSearchParams(regions, passengers.toTravelersCount()),
        trip = Trip(
            id = Trip.Id(tripId),
            availableFares = listOf((inbound ?: outbound).fare),
            ratedSlices = listOfNotNull(outbound, inbound),
            bookingProperties = Trip.BookingProperties(
                latestTravelDate = outgoing.segments.flatMap {
                    // latestTravelDate is the greatest local date among all departure and arrival
                    // times of both legs. For example, an outbound arriving on day 3 and a return
                    // departing day 10 and arriving day 11 gives day 11. With no segments at all,
                    // error throws IllegalStateException.
                    listOf(
                        it.departureTime.toLocalDate(),
                        it.arrivalTime.toLocalDate()
                    )
                }.toMutableList().apply {
                    // For a one-way lock returning is null, so the list keeps only the outbound
                    // dates.
                    returning?.segments?.flatMap { listOf(it.departureTime.toLocalDate(), it.arrivalTime.toLocalDate()) }
                        ?.let {
                            addAll(it)
                        }
                }.maxOrNull() ?: error("There should at least be a date"),
                requiredPassengerDetails = requiredData.mapNotNull { requiredData ->
                    requiredData.tripBookingRequirement
                },
                null,
                opaqueParameters = opaqueBookParameters,
                null,
            ),
            discountItem = null,
            trackingProperties = trackable {
                // Later putAll calls overwrite earlier keys, so fare properties win over the
                // return's, and the return's win over the outbound's.
                putAll(outgoing.trackingProperties)
                putAll(returning?.trackingProperties)
                putAll(fare.trackingProperties)
            }
        ),
        offer = pricing.total.offer.let { offer ->
            val userFareLockAmount = offer.userFareLockAmount
            // Both user amounts are read into locals so the null check below can smart-cast them.
            val shortUserFareLockAmount = offer.shortUserFareLockAmount
            val offerPrice = PriceFreezeOffer.Pricing(
                amount = offer.fareLockAmount,
                roundedAmount = offer.shortFareLockAmount
            )
            // User pricing exists only when both the exact and rounded user amounts are present;
            // one alone gives null.
            val userOfferPrice = if (userFareLockAmount != null && shortUserFareLockAmount != null) {
                PriceFreezeOffer.Pricing(
                    amount = userFareLockAmount,
                    roundedAmount = shortUserFareLockAmount
                )
            } else {
                null
            }
            // offer.ttl and a renewal plan's interval are both read as whole seconds by
            // Duration.standardSeconds.
            FrozenPrice.Offer(
                id = PriceFreezeOffer.Id(offer.id),
                // base, taxes, total
                trip = pricing.total.tripPricing.let {
                    Pricing(it.base, it.taxes, null, null, it.total, null, null, null)
                },
                userTrip = pricing.total.userTripPricing?.let {
                    // userTrip is null whenever the response has no user trip pricing; trip itself
                    // is always filled.
                    Pricing(it.base, it.taxes, null, null, it.total, null, null, null)
                },
                ttl = Duration.standardSeconds(offer.ttl),
                expires = expires,
                payment = when (paymentPlan) {
                    // Both payment branches share the same offerPrice and userOfferPrice. Only
                    // Renewal adds an interval, and the when covers both plan kinds without an
                    // else.
                    AppFareLock.AppPaymentPlan.Upfront -> {
                        FrozenPrice.Payment.Upfront(
                            pricing = offerPrice,
                            userPricing = userOfferPrice
                        )
                    }
                    is AppFareLock.AppPaymentPlan.Renewal -> {
                        FrozenPrice.Payment.Renewal(
                            interval = Duration.standardSeconds(paymentPlan.interval),
                            pricing = offerPrice,
                            userPricing = userOfferPrice
                        )
                    }
                }
            )
        },
        details = FrozenPrice.Details(
            title = detailHeader.title,
            body = detailHeader.body,
            rows = details
        ),
        cancellationInfo = cancellationInfo?.let {
            FrozenPrice.CancellationInfo(
                title = it.title,
                body = it.body,
                cta = it.cta,
                link = it.link
            )
        },
        currentPriceRowID = currentPriceRowID,
        support = FrozenPrice.Support(
            title = support.title,
            items = support.items.mapNotNull {
                // Unknown support items are dropped from the list here, unlike unknown info icons
                // in defaultOffer, which stay as null-icon pairs.
                when (it) {
                    is AppFareLock.Support.Item.Link -> FrozenPrice.Support.Item.Link(
                        title = it.title,
                        url = it.url,
                        trackingProperties = trackable { putAll(it.trackingProperties) }
                    )
                    is AppFareLock.Support.Item.ContactSupport -> FrozenPrice.Support.Item.ContactSupport(
                        title = it.title,
                        trackingProperties = trackable { putAll(it.trackingProperties) }
                    )
                    is AppFareLock.Support.Item.Unknown -> null
                }
            }
        ),
        illustrations = illustration?.forScreenDensity(screenDensity),
        trackingProperties = trackable {
            putAll(trackingProperties)
            // The flag is computed from expires against the clock at mapping time, so it is not
            // updated later. Because it is put after putAll, it overrides any same-named key from
            // the lock's properties.
            put("price_freeze_active", expires.isAfterNow)
        },
        asyncSupportLink = asyncSupportLink,
        exerciseRefundDetails = apiExerciseRefundDetails?.let { apiExerciseRefundDetails ->
            apiExerciseRefundDetails.copy.let {
                // The refund copy's four text fields are copied one to one. exerciseRefundDetails
                // stays null when the response has none.
                ExerciseRefundDetails(
                    copy = ExerciseRefundCopy(
                        title = it.title,
                        subtitle = it.subtitle,
                        body = it.body,
                        ctaText = it.ctaText
                    ),
                    ctaRemoteUILink = apiExerciseRefundDetails.ctaRemoteUILink,
                )
            }
        },
        expiryState = when (expiryState) {
            // Each API expiry state maps to the model state of the same name, including Unknown,
            // so no state is lost or merged.
            AppFareLock.AppExpiryState.Active -> FrozenPrice.ExpiryState.Active
            AppFareLock.AppExpiryState.Expired -> FrozenPrice.ExpiryState.Expired
            AppFareLock.AppExpiryState.Exchanged -> FrozenPrice.ExpiryState.Exchanged
            AppFareLock.AppExpiryState.Exercised -> FrozenPrice.ExpiryState.Exercised
            AppFareLock.AppExpiryState.Refunded -> FrozenPrice.ExpiryState.Refunded
            AppFareLock.AppExpiryState.Unknown -> FrozenPrice.ExpiryState.Unknown
        },
        exerciseTime = exerciseTime,
        refundTime = refundTime,
    )
}
