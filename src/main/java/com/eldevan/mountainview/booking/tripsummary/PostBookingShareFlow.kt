/*
 * Builds the share-my-flight message for the delegate's itinerary and emits it as a
 * PostBookingShare effect. A share link is fetched first. Then the trip type, an adult price and
 * the marketing airline are worked out, and all of these are formatted with the outbound origin
 * and destination.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.air.models.Itinerary
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.booking.passengers.api.PassengerType
import com.eldevan.mountainview.extensions.toV2Observable
import com.eldevan.mountainview.models.v2.booking.itinerary.marketingCarrier
import com.eldevan.mountainview.models.v2.booking.itinerary.outboundSlice
import com.eldevan.mountainview.models.v2.booking.itinerary.slices
import com.eldevan.mountainview.models.v2.booking.itinerary.getTravelersCount
import com.eldevan.mountainview.play.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.awaitFirst

suspend fun FlowCollector<Effect>.emitPostBookingShare(delegate: TripSummaryViewModelDelegate) {
    val linkManager = delegate.getPostBookingShareLinkManager
    val share = linkManager
        .getShareLink(
            Itinerary.Id(delegate.itinerary.id),
            delegate.itinerary.trackingProperties,
            delegate.itinerary.getTravelersCount()
        ) ?: return

    // Two or more slices count as a round trip; one slice, or none, falls to one_way_filter.
    val tripType =
        if (delegate.itinerary.slices().size > 1) TextResource.Id(R.string.round_trip_filter)
        else TextResource.Id(R.string.one_way_filter)

    // Adult fare first (user pricing, then base pricing), otherwise the trip total
    val userPricing = delegate.itinerary.itineraryPricing.userPricing
    // For example, if user pricing exists but has no Adult entry, the base pricing's Adult
    // subtotal is used before either total.
    val price =
        userPricing?.pricingByPassenger?.find { it.passengerType == PassengerType.Adult }?.pricing?.subtotal
            ?: delegate.itinerary.itineraryPricing.pricing.pricingByPassenger.find { it.passengerType == PassengerType.Adult }?.pricing?.subtotal
            ?: userPricing?.totalPricing?.subtotal
            ?: delegate.itinerary.itineraryPricing.pricing.totalPricing.subtotal

    // Suspends until the Rx source yields its first carrier; awaitFirst throws if the source
    // completes empty.
    val airline = delegate.itinerary.marketingCarrier().toV2Observable().awaitFirst()

    emit(
        Effect.PostBookingShare(
            R.string.share_my_flight_share_sheet.textValue(
                TextResource.FormatArg.ResourceArg(tripType),
                TextResource.FormatArg.GeneralArg(airline.name),
                TextResource.FormatArg.GeneralArg(price),
                TextResource.FormatArg.GeneralArg(delegate.itinerary.outboundSlice().originName),
                TextResource.FormatArg.GeneralArg(delegate.itinerary.outboundSlice().destinationName)
            ),
            share.deferredLink,
            share.shareId
        )
    )
}
