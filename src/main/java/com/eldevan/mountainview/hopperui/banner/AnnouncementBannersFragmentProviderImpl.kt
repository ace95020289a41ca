/*
 * Hands a given announcement-banners fragment to code that asks for an
 * AnnouncementBannersFragmentProvider.
 */
package com.eldevan.mountainview.hopperui.banner

import com.eldevan.hopper_ui.views.banners.announcement.AnnouncementBannersFragmentProvider

class AnnouncementBannersFragmentProviderImpl(
    override val fragment: AnnouncementBannersFragment
) : AnnouncementBannersFragmentProvider {
}
