/*
 * Declares the navigation actions the shop price-drop info flow needs: viewing flights, opening
 * the terms link and showing the info page.
 */
package com.eldevan.mountainview.air.pricedrop

import com.eldevan.navigation.Navigator
import com.eldevan.priceintel.model.pricedrop.PriceDropOfferTarget

interface PriceDropInfoShopNavigator : Navigator {

    fun viewFlights()

    fun openTermsAndConditionsLink(url: String)

    fun showPriceDropInfoPage(protectionTarget: PriceDropOfferTarget)
}
