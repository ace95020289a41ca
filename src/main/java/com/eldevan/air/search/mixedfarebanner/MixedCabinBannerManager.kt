/*
 * Declares a yes-or-no check over an optional list of announcement banners.
 */
package com.eldevan.air.search.mixedfarebanner

import com.eldevan.hopper_ui.model.level3.AnnouncementBanner

interface MixedCabinBannerManager {
    fun hasViewedMixedBanner(banners: List<AnnouncementBanner>?): Boolean
}
