/*
 * Callback the loader fragment calls with the loaded offers, just before it dismisses itself.
 */
package com.eldevan.mountainview.air.protection.offers.loader

import com.eldevan.air.protection.offers.ProtectionOffersManager

interface ProtectionOffersLoaderCoordinator {

    fun onOffersLoaded(offers: ProtectionOffersManager.ProtectionOffers)
}
