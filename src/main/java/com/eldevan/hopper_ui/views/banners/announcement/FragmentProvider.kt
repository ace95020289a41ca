/*
 * Lets a caller obtain an AnnouncementBannersFragment through getFragment.
 */
package com.eldevan.hopper_ui.views.banners.announcement

interface FragmentProvider {
    fun getFragment(): AnnouncementBannersFragment
}
