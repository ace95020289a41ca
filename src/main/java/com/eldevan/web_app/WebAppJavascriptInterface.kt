/*
 * Declares the calls a web page's JavaScript can make into the app: passing auth tokens, logging
 * in, closing the web view, opening funnels and reporting a completed purchase.
 */
package com.eldevan.web_app

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface

interface WebAppJavascriptInterface {
    /**
     * The token expiry is given in UTC seconds as a Long.
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun provideAuthTokens(accessToken: String, refreshToken: String, accessTokenExpirationUTCSeconds: Long)

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun login(userId: String, sessionToken: String)

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun closeWebView()

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun openFunnelOverWebView(funnel: String)

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun openFunnelFromHomeScreen(funnel: String)

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun purchaseComplete()
}
