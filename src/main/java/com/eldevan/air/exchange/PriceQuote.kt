/*
 * Pairs optional passenger pricing with tracking properties that default to null.
 */
package com.eldevan.air.exchange

import com.eldevan.air.models.PassengerPricing
import com.eldevan.tracking.event.Trackable

data class PriceQuote(val pricing: PassengerPricing?, val trackingProperties: Trackable? = null)
