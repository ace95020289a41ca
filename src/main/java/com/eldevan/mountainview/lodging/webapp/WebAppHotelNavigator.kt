package com.eldevan.mountainview.lodging.webapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.eldevan.browser.BrowserCoordinator

/**
 * Opens the hotels web app in place of the native hotel search, for when the web view app
 * experiment is on.
 */
class WebAppHotelNavigator(
    private val activity: Activity,
    private val browserCoordinator: BrowserCoordinator,
    private val hotelsWebAppUrl: String
) {

    /**
     * An intent that views the hotels web app, for callers that start it themselves.
     */
    fun getHotelIntent(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(hotelsWebAppUrl))

    fun navigateToHotels() {
        browserCoordinator.openLinkInFramedWebView(hotelsWebAppUrl)
    }
}
