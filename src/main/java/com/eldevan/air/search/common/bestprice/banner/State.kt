/*
 * Immutable banner screen state holding the flat announcement banners to render.
 */
package com.eldevan.air.search.common.bestprice.banner

import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner

data class State(val banners: List<FlatAnnouncementBanner>)
