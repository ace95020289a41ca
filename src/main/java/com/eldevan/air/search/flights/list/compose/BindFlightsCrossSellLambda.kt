/*
 * Wraps the flight tile binding in MdcTheme so its composables take their Material theme from the
 * view's context.
 */
package com.eldevan.air.search.flights.list.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

import com.google.android.material.composethemeadapter.MdcTheme

@Composable
fun BindFlightsCrossSellLambda(
    view: ComposeView,
    args: FlightTileComposeBinding.Args
) {
    MdcTheme {
        BindFlightsCrossSellInnerLambda(view, args)
    }
}
