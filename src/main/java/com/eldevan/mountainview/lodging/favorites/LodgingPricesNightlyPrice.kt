package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.lodging.lodging.model.AvailabilityDiscount
import com.eldevan.mountainview.lodging.lodging.model.Discount
import com.eldevan.mountainview.lodging.lodging.model.LodgingPrices
import com.eldevan.mountainview.lodging.watch.manager.NightlyPrice

/**
 * The nightly price a watch keeps for a lodging. As in the price views, the web prices are the
 * struck-through prices only when a discount applies; a carrot-cash discount marks the price as
 * carrot cash.
 */
fun LodgingPrices.getNightlyPrice(discounts: List<AvailabilityDiscount>): NightlyPrice = NightlyPrice(
    hopperPrice = nightlyPrice.text,
    strikeoutPrice = nightlyWebPrice.takeIf { discounts.isNotEmpty() },
    strikeoutTotalPrice = totalWebPrice.takeIf { discounts.isNotEmpty() },
    totalPrice = totalPrice,
    carrotCash = discounts.any { it.discountType == Discount.DiscountType.CARROT_CASH },
    taxesNotIncluded = taxesNotIncluded,
)
