/*
 * Holds the price freeze terms and conditions address as a compile-time constant.
 */
package com.eldevan.air.pricefreeze

object AirPriceFreezeConstants {
  const val PRICE_FREEZE_TERMS_AND_CONDITIONS =
    "https://company.example/legal/Air-Price-Freeze"
}
