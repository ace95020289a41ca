/*
 * Exposes a fragment of the mountainview banner type, not this package's abstract class.
 */
package com.eldevan.hopper_ui.views.banners.announcement

interface AnnouncementBannersFragmentProvider {

    val fragment: com.eldevan.mountainview.hopperui.banner.AnnouncementBannersFragment
}
