/*
 * Turns API price payloads into domain price models. getPrice converts a single amount and is
 * reused by the discount builder and by both LodgingPrices builders, which otherwise take display
 * text from the source amounts.
 */
package com.eldevan.mountainview.lodging.api.lodging.converter

import com.eldevan.mountainview.lodging.api.lodging.model.LodgingPrice
import com.eldevan.mountainview.lodging.api.lodging.model.Price
import com.eldevan.mountainview.lodging.api.lodging.model.TagType
import com.eldevan.mountainview.lodging.api.room.model.AppProduct
import com.eldevan.mountainview.lodging.lodging.model.AvailabilityDiscount
import com.eldevan.mountainview.lodging.lodging.model.Discount
import com.eldevan.mountainview.lodging.lodging.model.LodgingPrices

/**
 * Returns null when discountHunting is null. Otherwise the run block reads the deal type, savings
 * amounts and watched copy from the discount object as receiver.
 */
fun LodgingPrice.getDiscount(): AvailabilityDiscount? {
    return discountHunting?.run {
        AvailabilityDiscount(
            dealType.toDiscountType(),
            savingsAmount.getPrice(),
            totalSavingsAmount.getPrice(),
            watchedCopy.listCopy,
            this.webPriceProviderName,
        )
    }
}

fun LodgingPrice.getLodgingPrices() =
    LodgingPrices(
        this.price.getPrice(),
        this.webPrice?.text,
        this.totalPrice.text,
        this.totalWebPrice?.text,
        this.grandTotal.text,
        this.taxesNotIncluded,
    )

fun Price.getPrice() = com.eldevan.mountainview.lodging.lodging.model.Price(
    this.currency,
    this.text,
    this.value,
    this.valueInUsd,
)

/**
 * Only one tag keeps its own discount type. UNKNOWN and every other tag collapse into a single
 * shared type.
 */
private fun TagType.toDiscountType() = when (this) {
    TagType.CARROT_CASH -> Discount.DiscountType.CARROT_CASH
    TagType.UNKNOWN -> Discount.DiscountType.HOPPER_DISCOUNT
    TagType.BUNNY_BUNDLE,
    TagType.HIDDEN_RATE,
    TagType.HOPPER_DISCOUNT,
    -> Discount.DiscountType.HOPPER_DISCOUNT
}

/**
 * Fills the same positional slots as the LodgingPrice version, but always passes false for the
 * taxes flag.
 */
fun AppProduct.getLodgingPrices() =
    LodgingPrices(
        perNightSellRate.getPrice(),
        perNightBaseRate?.text,
        sellRate.text,
        baseRate?.text,
        tripTotal.text,
        false,
    )
