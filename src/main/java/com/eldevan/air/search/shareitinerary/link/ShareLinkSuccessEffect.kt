/*
 * Builds the LoadSuccess effect that carries a formatted share message and the raw link, with the
 * Unit state passed through the delegate's withEffects.
 */
package com.eldevan.air.search.shareitinerary.link

import com.eldevan.air.models.TripType
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.search.R
import com.eldevan.databinding.TextResource.FormatArg
import com.eldevan.databinding.TextResource.Id

internal class ShareLinkSuccessEffect(
    private val trip: Trip,
    private val delegate: ShareItineraryLinkLoadingViewModelDelegate,
    private val link: String,
) : (Unit) -> Any {
    /**
     * The five FormatArg values are passed by position: direction wording, subtotal, origin name,
     * destination name and link. Only TripType.RoundTrip selects round-trip wording; every other
     * trip type gets share_direction_one_way. The link goes both into the text and into
     * LoadSuccess as its own value.
     */
    override fun invoke(innerState: Unit) =
        delegate.withEffects(
            innerState,
            Effect.LoadSuccess(
                Id(
                    R.string.share_text,
                    FormatArg.ResourceArg(
                        Id(
                            if (trip.tripType == TripType.RoundTrip) R.string.share_direction_round_trip
                            else R.string.share_direction_one_way
                        )
                    ),
                    // Falls back to the base pricing when no user-specific subtotal is available
                    FormatArg.GeneralArg(
                        trip.tripFare.userPricing?.subTotal ?: trip.tripFare.pricing.subTotal
                    ),
                    FormatArg.GeneralArg(trip.route.origin.name),
                    FormatArg.GeneralArg(trip.route.destination.name),
                    FormatArg.GeneralArg(link)
                ),
                link
            )
        )
}
