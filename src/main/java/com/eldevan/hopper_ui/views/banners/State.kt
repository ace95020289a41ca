/*
 * Holds the list of flat announcement banner view objects.
 */
package com.eldevan.hopper_ui.views.banners

import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner

data class State(val banners: List<FlatAnnouncementBanner>)
