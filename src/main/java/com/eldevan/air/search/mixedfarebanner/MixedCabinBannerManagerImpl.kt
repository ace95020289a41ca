/*
 * Returns true only if some banner's uniqueId equals MixedCabinBanner, ignoring case; a null list
 * or null ids count as false.
 */
package com.eldevan.air.search.mixedfarebanner

import com.eldevan.hopper_ui.model.level3.AnnouncementBanner

class MixedCabinBannerManagerImpl : MixedCabinBannerManager {

    override fun hasViewedMixedBanner(banners: List<AnnouncementBanner>?): Boolean {
        return banners?.any {
            it.uniqueId?.equals(
                "MixedCabinBanner",
                ignoreCase = true
            ) == true
        } ?: false
    }
}
