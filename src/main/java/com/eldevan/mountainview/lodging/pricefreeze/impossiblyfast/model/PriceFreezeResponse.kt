/*
 * Holds a price-freeze quote result: a deposit that may be null, plus a list of discounts.
 */
package com.eldevan.mountainview.lodging.pricefreeze.impossiblyfast.model

import com.eldevan.mountainview.lodging.pricefreeze.Deposit
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreezeOffer

data class PriceFreezeResponse(
        val deposit: Deposit?,
        val discounts: List<PriceFreezeOffer.Discount>
)
