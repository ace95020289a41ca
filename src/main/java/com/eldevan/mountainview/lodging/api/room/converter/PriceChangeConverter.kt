/*
 * Converts API price-change data into room-layer models. The text is copied as it is, and the
 * direction enum is mapped constant by constant.
 */
package com.eldevan.mountainview.lodging.api.room.converter

import com.eldevan.mountainview.lodging.api.booking.quote.model.AppPriceChangeDirection
import com.eldevan.mountainview.lodging.api.room.model.AppLodgingPriceChange
import com.eldevan.mountainview.lodging.room.model.PriceChange
import com.eldevan.mountainview.lodging.room.model.PriceChangeDirection

/**
 * For example, a change whose direction is DECREASE becomes PriceChange(text,
 * PriceChangeDirection.DECREASE).
 */
fun AppLodgingPriceChange.toPriceChange(): PriceChange = PriceChange(text, direction.toPriceChangeDirection())

/**
 * The when is exhaustive with no else, so UNKNOWN maps to UNKNOWN and is not dropped.
 */
fun AppPriceChangeDirection.toPriceChangeDirection(): PriceChangeDirection = when(this) {
    AppPriceChangeDirection.INCREASE -> PriceChangeDirection.INCREASE
    AppPriceChangeDirection.DECREASE -> PriceChangeDirection.DECREASE
    AppPriceChangeDirection.UNKNOWN -> PriceChangeDirection.UNKNOWN
}
