/*
 * Price loading either fails or completes, and each result reports whether credit exists.
 */
package com.eldevan.mountainview.air.selfserve.exchange

sealed class PriceLoadingEffect {
    data class LoadingError(val hasCredit: Boolean): PriceLoadingEffect()
    data class LoadingComplete(val hasCredit: Boolean): PriceLoadingEffect()
}
