/*
 * Implements shop price-drop navigation by sending links to a framed web view, flight viewing to
 * slice selection, and the info page to a PriceDropInfoFragment shown through the activity's
 * support fragment manager.
 */
package com.eldevan.mountainview.air.pricedrop

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.air.pricedrop.info.PriceDropInfoFragment
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.priceintel.model.pricedrop.PriceDropOfferTarget

class PriceDropInfoShopNavigatorImpl(
    private val contextId: String,
    private val activity: AppCompatActivity,
    private val browserNavigator: BrowserNavigator,
    private val searchFlightsNavigator: SearchFlightsNavigator
) : PriceDropInfoShopNavigator {

    override fun openTermsAndConditionsLink(url: String) {
        browserNavigator.openLinkInFramedWebView(url)
    }

    override fun viewFlights() {
        searchFlightsNavigator.startSliceSelection()
    }

    override fun showPriceDropInfoPage(protectionTarget: PriceDropOfferTarget) {
        PriceDropInfoFragment().arguments {
            putString("contextIdKey", contextId)
            // putSerializable requires PriceDropOfferTarget to be Serializable for the target to
            // be stored in the arguments.
            putSerializable("ProtectionOfferInfo", protectionTarget)
        }
            .show(activity.supportFragmentManager,
                activity.javaClass.simpleName + ".PriceDropInfo")
    }
}
