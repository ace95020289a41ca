/*
 * Contract for handling a tap on a price-drop banner's call to action.
 */
package com.eldevan.launch.singlePageLaunch.air.intel

import com.eldevan.air.models.intel.AirPriceDropOffer

interface PriceDropLaunchPageBannerCoordinator {
    fun handleBannerCtaTapped(offer: AirPriceDropOffer)
}
