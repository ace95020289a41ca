/*
 * Single entry point for opening a URL in a framed web view.
 */
package com.eldevan.browser

interface BrowserCoordinator {
    fun openLinkInFramedWebView(url: String)
}
