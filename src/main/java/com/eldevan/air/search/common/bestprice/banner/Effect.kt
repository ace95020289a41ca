/*
 * Sealed banner events; its one case is a call-to-action tap on a named screen.
 */
package com.eldevan.air.search.common.bestprice.banner

sealed class Effect {
    data class BannerCtaTapped(val screen: String) : Effect()
}
