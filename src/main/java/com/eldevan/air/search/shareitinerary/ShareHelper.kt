/*
 * Builds the share text for a trip as a deferred string resource by filling the share_text
 * template with a direction label, a subtotal, the origin and destination names and the deep link.
 */
package com.eldevan.air.search.shareitinerary

import com.eldevan.air.models.TripType
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.search.R
import com.eldevan.databinding.TextResource

object ShareHelper {
    fun generateLink(trip: Trip, deeplink: String): TextResource {
        // Any trip type other than RoundTrip gets the one-way label.
        val tripType = if (trip.tripType == TripType.RoundTrip) R.string.share_direction_round_trip
        else R.string.share_direction_one_way

        // The user-specific subtotal is used when userPricing and its subTotal are both non-null;
        // otherwise the base pricing subtotal is used.
        val total = trip.tripFare.userPricing?.subTotal ?: trip.tripFare.pricing.subTotal

        return TextResource.Id(
            R.string.share_text,
            TextResource.FormatArg.ResourceArg(
                TextResource.Id(
                    tripType
                )
            ),
            TextResource.FormatArg.GeneralArg(total),
            TextResource.FormatArg.GeneralArg(trip.route.origin.name),
            TextResource.FormatArg.GeneralArg(trip.route.destination.name),
            TextResource.FormatArg.GeneralArg(deeplink)
        )
    }
}
