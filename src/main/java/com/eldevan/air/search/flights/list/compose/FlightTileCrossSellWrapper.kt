/*
 * Shows the flight tile content inside MdcTheme, so the tile uses the host view's Material
 * Components theme.
 */
package com.eldevan.air.search.flights.list.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.composethemeadapter.MdcTheme

@Composable
fun FlightTileCrossSellWrapper(args: FlightTileComposeBinding.Args, view: ComposeView) {
    MdcTheme {
        FlightTileCrossSellContent(args, view)
    }
}
