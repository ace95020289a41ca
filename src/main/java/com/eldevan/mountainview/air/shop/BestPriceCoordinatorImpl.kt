/*
 * Implements the best-price coordinator by opening an information page in a frameless web view
 * through the injected browser navigator.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.common.bestprice.BestPriceCoordinator
import com.eldevan.browser.BrowserNavigator

class BestPriceCoordinatorImpl(
    private val browserNavigator: BrowserNavigator
) : BestPriceCoordinator {

    override fun onMoreInfo() {
        browserNavigator.openLinkInFramelessWebView("https://best-price-info.example/")
    }
}
