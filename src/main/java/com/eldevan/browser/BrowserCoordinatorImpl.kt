/*
 * Forwards framed web view requests unchanged to the supplied BrowserNavigator.
 */
package com.eldevan.browser

class BrowserCoordinatorImpl(
    val navigator: BrowserNavigator
) : BrowserCoordinator {

    override fun openLinkInFramedWebView(url: String) {
        navigator.openLinkInFramedWebView(url)
    }
}
