/*
 * One-off events the loader screen observes; ProtectionOffersLoaded carries fetched offers onward
 * to its coordinator.
 */
package com.eldevan.mountainview.air.protection.offers.loader

import com.eldevan.air.protection.offers.ProtectionOffersManager

sealed class Effect {

    data class ProtectionOffersLoaded(val offers: ProtectionOffersManager.ProtectionOffers): Effect()
}
