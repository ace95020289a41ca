/*
 * Exception naming the search parameters in its message and keeping the underlying failure as its
 * cause.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.eldevan.air.models.FlightSearchParams

internal class CheapestFlightNotFoundException(searchParams: FlightSearchParams, cause: Throwable) : Exception("Failed to cheapest flight for '$searchParams'", cause)
