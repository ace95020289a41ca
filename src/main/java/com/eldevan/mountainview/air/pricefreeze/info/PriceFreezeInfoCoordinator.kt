/*
 * Navigation actions the price freeze info screen asks for: opening links and acknowledgment.
 */
package com.eldevan.mountainview.air.pricefreeze.info

import com.eldevan.navigation.Coordinator

interface PriceFreezeInfoCoordinator: Coordinator {
    fun showWebPage(url: String)
    fun onOfferDetailsAcknowledged()
}
