/*
 * Declares the navigation actions used by price drop screens: opening a terms URL, starting a
 * flight search, and starting or showing the price drop info flow.
 */
package com.eldevan.mountainview.air.pricedrop

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.navigation.Navigator
import com.eldevan.priceintel.model.pricedrop.PriceDropOfferTarget

interface PriceDropNavigator : Navigator {
    fun openTermsAndConditionsLink(url: String)
    fun startFlightsSearch()
    fun startPriceDropInfoFlow(offer: AirPriceDropOffer)
    fun showPriceDropInfoPage(target: PriceDropOfferTarget)
}
