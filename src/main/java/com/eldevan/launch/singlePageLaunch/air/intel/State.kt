/*
 * Rendered state: the announcement banners to display, empty when none apply.
 */
package com.eldevan.launch.singlePageLaunch.air.intel

import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner

data class State(
    val banners: List<FlatAnnouncementBanner>
)
