/*
 * Turns the args into plain values for FlightTile. Each binding is resolved against the
 * ComposeView's context and converted to a string, while badges, price and airline code pass
 * through unchanged. The promotion notice and extra time stay null when they are absent.
 * Operated-by is resolved only while its visibility is Visible, and is null otherwise.
 */
package com.eldevan.air.search.flights.list.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.eldevan.air.search.flights.list.FlightTile
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.Visibility

/**
 * The view is used only for its context.
 */
@Composable
fun FlightTileCrossSellContent(args: FlightTileComposeBinding.Args, view: ComposeView) {

    // Arguments are positional, so their order must match FlightTile's parameters. The price
    // disclaimer becomes an empty string when it resolves to null.
    FlightTile(
            args.badges,
            args.promotionNotice?.let { Bindings.resolve(it, view.context, null, null, false)?.toString() },
            Bindings.resolve(args.time, view.context).toString(),
            args.timeExtra?.let { Bindings.resolve(it, view.context, null, null, false)?.toString() },
            args.price,
            Bindings.resolve(args.originDestination, view.context).toString(),
            Bindings.resolve(args.duration, view.context).toString(),
            Bindings.resolve(args.priceDisclaimer, view.context)?.toString().orEmpty(),
            args.airlineCode,
            Bindings.resolve(args.fareInfo, view.context).toString(),
            Bindings.resolve(args.stops, view.context).toString(),
            if (args.operatedBy.visibility == Visibility.Visible)
                Bindings.resolve(args.operatedBy, view.context, null, null, false).toString()
            else null
    )
}
