/*
 * Tracker whose methods do nothing for viewed, tapped or dismissed events, whatever the banner id.
 */
package com.eldevan.hopper_ui.views.banners

object EmptyBannersTracker : BannersTracker {
    override fun trackBannerViewed(bannerId: String) = Unit

    override fun trackBannerTapped(bannerId: String) = Unit

    override fun trackBannerDismissed(bannerId: String) = Unit
}
