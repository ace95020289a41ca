/*
 * Declares link navigation: the open methods return nothing, while the intentFor methods return an
 * Intent instead.
 */
package com.eldevan.browser

import android.content.Intent

interface BrowserNavigator {

    fun openLinkInFramedWebView(link: String)
    fun openLinkInFramedWebViewOnly(link: String)
    fun openLinkInFramelessWebView(link: String)

    fun intentForLinkInFramedWebView(link: String): Intent
    fun intentForLinkInFramelessWebView(url: String): Intent
    /**
     * Overload adding two flags; the interface sets no defaults for them.
     */
    fun intentForLinkInFramelessWebView(url: String, fullScreen: Boolean, preventBackButton: Boolean): Intent
}
