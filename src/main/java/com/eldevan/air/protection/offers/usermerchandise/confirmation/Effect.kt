/*
 * Closed set of confirmation-screen events, each a stateless singleton.
 */
package com.eldevan.air.protection.offers.usermerchandise.confirmation

sealed class Effect {
    object ScreenLoaded : Effect()
    object ViewInfoCtaTapped : Effect()
    object CloseButtonTapped : Effect()
}
