/*
 * Converts compact lodging prices into a NightlyPrice using the text of each price field.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.lodging.impossiblyfast.model.AdDiscount
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingPricesSmall
import com.eldevan.mountainview.lodging.watch.manager.NightlyPrice

/**
 * The CarrotCash flag is false when adDiscounts is empty or has no entry of that type.
 */
fun LodgingPricesSmall.getNightPrice(): NightlyPrice = NightlyPrice(
    nightlyPrice.text,
    priceWithoutCarrotCashNightly.text,
    priceWithoutCarrotCashTotal.text,
    totalPrice.text,
    adDiscounts.any { it.type == AdDiscount.Type.CarrotCash },
    taxesNotIncluded
)
