/*
 * Maps each price-freeze entry point to the string stored as price_freeze_entry. The when has no
 * else branch, so adding an EntryPoint case needs a new mapping here.
 */
package com.eldevan.mountainview.air.pricefreeze.tracking

import com.eldevan.mountainview.air.pricefreeze.PriceFreezeCoordinator

fun PriceFreezeCoordinator.EntryPoint.getTrackingValue(): String {
    return when (this) {
        PriceFreezeCoordinator.EntryPoint.HomePage -> "oneScreen"
        PriceFreezeCoordinator.EntryPoint.Forecast -> "Forecast"
        PriceFreezeCoordinator.EntryPoint.ConfirmItinerary -> "Itinerary"
        PriceFreezeCoordinator.EntryPoint.ReviewDetails -> "Review Details"
    }
}
