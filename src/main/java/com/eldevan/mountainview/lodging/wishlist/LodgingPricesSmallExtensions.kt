package com.eldevan.mountainview.lodging.wishlist

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingPricesSmall
import com.eldevan.mountainview.lodging.impossiblyfast.model.SavingsKind
import com.eldevan.mountainview.lodging.lodging.model.Price

/**
 * Get the strike-through price for a given hotel. It is shown with a
 * line across it (i.e. - $3̶3̶9̶).
 *
 * @return With a web or app discount, the web savings nightly price if it is higher than the
 *         nightly price; with an IFX discount and carrot cash savings, the nightly price without
 *         carrot cash; else null
 */
fun LodgingPricesSmall.getStrikeThroughPrice(
    hasWebDiscount: Boolean,
    hasAppDiscount: Boolean,
    hasIFXDiscount: Boolean
): Price? {
    // A null savings or type list counts as no carrot cash discount.
    val hasCarrotCashDiscount = savings?.type?.contains(SavingsKind.CarrotCash) ?: false
    return when {
        // Web and app discounts take precedence over IFX. The takeIf is strict: a web price of 339
        // over a nightly price of 299 gives 339, while equal prices give null.
        hasWebDiscount || hasAppDiscount ->
            savings?.savingsWebNightlyPrice?.takeIf { it.valueInUsd > nightlyPrice.valueInUsd }
        // This branch is reached only without web or app discounts.
        hasIFXDiscount && hasCarrotCashDiscount -> priceWithoutCarrotCashNightly
        else -> null
    }
}
