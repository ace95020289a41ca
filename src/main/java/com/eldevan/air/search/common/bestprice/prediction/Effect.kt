/*
 * One-off events from the banner: a CTA tap naming its screen.
 */
package com.eldevan.air.search.common.bestprice.prediction

sealed class Effect {
    data class BannerCtaTapped(val screen: String) : Effect()
}
