/*
 * Pairs flight solutions with their display copy, optional tracking JSON and optional route in one
 * offer value.
 */
package com.eldevan.air.pricefreeze.frozen

import com.google.gson.JsonElement
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.models.Route

data class AlternativeFlightsOffer(
        val flights: Solutions,
        val trackingProperties: JsonElement?,
        val copy: AlternativeFlightsCopy,
        val route: Route?
)
