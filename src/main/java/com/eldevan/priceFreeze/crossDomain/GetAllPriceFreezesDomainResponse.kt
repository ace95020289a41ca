/*
 * Bundles air and lodging price freezes into one data value, with support data that may be null.
 */
package com.eldevan.priceFreeze.crossDomain

import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreeze

data class GetAllPriceFreezesDomainResponse(
    val airPriceFreezes: List<FrozenPrice>,
    val lodgingPriceFreezes: List<PriceFreeze>,
    val supportData: PriceFreezeSupportData?
)
