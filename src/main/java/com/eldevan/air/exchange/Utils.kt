/*
 * Shared exchange key constants, plus the fare id of the first slice in a flight list, or null if
 * there is none.
 */
package com.eldevan.air.exchange

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.search.SortedFlightsManager

const val RequestType = "request_type"
const val FTCExchange = "ftc_exchange"

fun SortedFlightsManager.FlightListResponse.getFirstFare(): Fare.Id? =
    slicesData.firstOrNull()?.fare?.id
