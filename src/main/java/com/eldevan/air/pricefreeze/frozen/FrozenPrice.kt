package com.eldevan.air.pricefreeze.frozen

/**
 * True once the offer's expiry time lies in the past.
 */
internal fun FrozenPrice.isExpired(): Boolean {
    return offer.expires.isBeforeNow
}
