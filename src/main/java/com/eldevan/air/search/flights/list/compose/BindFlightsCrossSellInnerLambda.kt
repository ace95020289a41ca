/*
 * Converts a FlightTileComposeBinding.Args into the plain values FlightTile takes. Each TextState
 * is resolved against the host ComposeView's context and turned into a String, while badges, price
 * and airline code pass through unchanged.
 */
package com.eldevan.air.search.flights.list.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

import com.eldevan.air.search.flights.list.FlightTile
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.Visibility

// Resolves the text states against the view's context and renders the flight tile
@Composable
fun BindFlightsCrossSellInnerLambda(
    view: ComposeView,
    args: FlightTileComposeBinding.Args,
) {
    // Required text states are always resolved; optional ones are resolved only when present.
    FlightTile(
        badges = args.badges,
        promotionNotice = args.promotionNotice?.let {
            // A null promotionNotice skips resolution, and a null result from resolve also leaves
            // the tile's notice null.
            Bindings.resolve(
                state = it,
                context = view.context
            )?.toString()
        },
        time = Bindings.resolve(
            state = args.time,
            context = view.context
        ).toString(),
        timeExtra = args.timeExtra?.let {
            // Same null handling as promotionNotice: an absent or unresolved extra time reaches
            // the tile as null.
            Bindings.resolve(
                state = it,
                context = view.context
            )?.toString()
        },
        price = args.price,
        originDestination = Bindings.resolve(
            state = args.originDestination,
            context = view.context
        ).toString(),
        duration = Bindings.resolve(
            state = args.duration,
            context = view.context
        ).toString(),
        priceDisclaimer = Bindings.resolve(
            state = args.priceDisclaimer,
            context = view.context
        ).toString(),
        airlineCode = args.airlineCode,
        fareInfo = Bindings.resolve(
            state = args.fareInfo,
            context = view.context
        ).toString(),
        stops = Bindings.resolve(
            state = args.stops,
            context = view.context
        ).toString(),
        operatedBy = args.operatedBy.takeIf {
            // operatedBy is never null, so its visibility decides display: any visibility other
            // than Visible passes null to the tile instead of resolved text.
            it.visibility == Visibility.Visible
        }?.let {
            Bindings.resolve(
                state = it,
                context = view.context
            ).toString()
        }
    )
}
