/*
 * Pairs the initial flight sort with an outbound fare id, which may be null.
 */
package com.eldevan.mountainview.air.shop.list

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.search.SortedFlightsManager

data class NGSFlightListActivityParams(
    val initialSort: SortedFlightsManager.Sort,
    val outboundFareId: Fare.Id?
)
