/*
 * Mapping function that wraps a FrozenPrice in an Option through its constructor.
 */
package com.eldevan.mountainview.air.book.steps.loader

import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.utils.Option

object FrozenPriceToOption : (FrozenPrice) -> Option<FrozenPrice> {
    override fun invoke(frozenPrice: FrozenPrice) = Option(frozenPrice)
}
