/*
 * Receives banner analytics events, each keyed by the banner id.
 */
package com.eldevan.hopper_ui.views.banners

interface BannersTracker {

    fun trackBannerViewed(bannerId: String)

    fun trackBannerDismissed(bannerId: String)

    fun trackBannerTapped(bannerId: String)
}
