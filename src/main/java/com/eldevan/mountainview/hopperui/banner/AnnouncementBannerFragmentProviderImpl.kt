/*
 * Adapts an AnnouncementBannersFragment to FragmentProvider by returning the exact instance passed
 * to the constructor.
 */
package com.eldevan.mountainview.hopperui.banner

import com.eldevan.hopper_ui.views.banners.announcement.FragmentProvider

class AnnouncementBannerFragmentProviderImpl(private val fragment: AnnouncementBannersFragment) :
    FragmentProvider {
    override fun getFragment(): AnnouncementBannersFragment = fragment
}
