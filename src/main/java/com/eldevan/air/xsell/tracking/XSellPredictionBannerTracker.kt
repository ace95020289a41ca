/*
 * Contract for recording that a cross-sell banner was tapped on a screen.
 */
package com.eldevan.air.xsell.tracking

interface XSellPredictionBannerTracker {
    fun trackBannerTapped(screenName: String, bannerId: String)
}
