/*
 * Side effects that the best-price details delegate emits for its host to handle.
 */
package com.eldevan.air.search.common.bestprice.view

sealed class Effect {
    data class BannerCtaTapped(val screen: String) : Effect()
}
