/*
 * Models a price freeze the user holds: the search and trip it covers, the offer with its expiry
 * and payment terms, detail rows, support items, and optional cancellation, refund and server
 * expiry data. isExpired checks only the offer's expires time against the clock, apart from
 * expiryState, which may be null. Route, dates and traveler count are read through from
 * searchParams rather than stored separately.
 */
package com.eldevan.air.pricefreeze.frozen

import com.google.gson.JsonObject
import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.shopping.Pricing
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.pricefreeze.PriceFreezeOffer
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.illustrations.Illustrations
import com.eldevan.tracking.event.Trackable
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Uses Joda's isBeforeNow, so this is true once the expiry instant lies strictly in the past. It
 * ignores expiryState, so a freeze marked Active can still count as expired here.
 */
internal fun FrozenPrice.isExpired(): Boolean {
    return offer.expires.isBeforeNow
}

data class FrozenPrice(val id: Id,
                       val locator: Locator,
                       val offerId: PriceFreezeOffer.Id,
                       val searchParams: FlightSearchParams,
                       val trip: Trip,
                       val offer: Offer,
                       val details: Details,
                       val cancellationInfo: CancellationInfo?,
                       val support: Support,
                       val currentPriceRowID: String?,
                       val illustrations: Illustrations?,
                       val trackingProperties: Trackable,
                       val extraTrackingProperties: Map<String, String>? = null,
                       val asyncSupportLink: JsonObject?,
                       val exerciseRefundDetails: ExerciseRefundDetails?,
                       val expiryState: ExpiryState? = null,
                       val exerciseTime: DateTime? = null,
                       val refundTime: DateTime? = null) {

    /**
     * Where the freeze stands on the server: still active, run out, exchanged for a booking,
     * exercised or refunded.
     */
    enum class ExpiryState { Active, Expired, Exchanged, Exercised, Refunded, Unknown }

    // Convenience accessors derived from the search parameters.
    val route: Route get() = searchParams.route
    val travelDates: TravelDates get() = searchParams.travelDates
    val travelersCount: TravelersCount get() = searchParams.passengers

    data class Id(val value: String)

    data class Locator(val value: String)

    /**
     * Both variants carry a required pricing and an optional userPricing, so callers can read
     * these without matching on the subtype.
     */
    sealed class Payment {
        abstract val pricing: PriceFreezeOffer.Pricing
        abstract val userPricing: PriceFreezeOffer.Pricing?

        data class Upfront(override val pricing: PriceFreezeOffer.Pricing,
                           override val userPricing: PriceFreezeOffer.Pricing?) : Payment()

        /**
         * Adds the renewal interval as a Joda Duration; Upfront has no interval.
         */
        data class Renewal(val interval: Duration,
                           override val pricing: PriceFreezeOffer.Pricing,
                           override val userPricing: PriceFreezeOffer.Pricing?) : Payment()
    }

    /**
     * Each row is an announcement row wrapped in PossiblyTapable with Action as its tap type.
     */
    data class Details(val title: String,
                       val body: String,
                       val rows: List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>)

    /**
     * ttl and expires are stored side by side, and nothing here derives one from the other.
     * userTrip is an optional second Pricing next to the trip's Pricing.
     */
    data class Offer(val id: PriceFreezeOffer.Id,
                     val trip: Pricing,
                     val userTrip: Pricing?,
                     val ttl: Duration,
                     val expires: DateTime,
                     val payment: Payment)

    data class Support(val title: String,
                       val items: List<Item>) {

        /**
         * Every item has a title and tracking properties; only Link adds a url, and ContactSupport
         * carries nothing more.
         */
        sealed class Item {
            abstract val title: String
            abstract val trackingProperties: Trackable

            data class ContactSupport(override val title: String,
                                      override val trackingProperties: Trackable) : Item()

            data class Link(override val title: String,
                            val url: String,
                            override val trackingProperties: Trackable) : Item()
        }
    }

    /**
     * body is optional, while the CTA text and the raw JSON link are always present.
     */
    data class CancellationInfo(val title: String,
                                val body: String?,
                                val cta: String,
                                val link: JsonObject)
}
