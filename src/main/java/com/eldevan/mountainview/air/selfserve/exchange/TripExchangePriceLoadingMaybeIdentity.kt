/*
 * Passes any Maybe through unchanged, adding no operators to it.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import io.reactivex.Maybe

val TripExchangePriceLoadingMaybeIdentity: (Maybe<*>) -> Maybe<*> = { it }
