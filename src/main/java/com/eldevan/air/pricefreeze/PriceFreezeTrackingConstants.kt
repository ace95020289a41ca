/*
 * Fixed string tags and labels used when tracking price freeze refunds and alternative flight
 * offers.
 */
package com.eldevan.air.pricefreeze

object PriceFreezeTrackingConstants {
  const val PRICE_FREEZE_REFUND_TAG = "AirPriceFreezeRefundTag"
  const val ALTERNATIVE_FLIGHTS_OUTBOUND =
    "Alternative Flights Outbound"
  const val ALTERNATIVE_FLIGHTS_RETURN = "Alternative Flights Return"
  const val ALTERNATIVE_FLIGHTS_TAKEOVER_TYPE = "AirPriceFreeze+AlternativeSimilarFlightsOfferTakeover"
}
