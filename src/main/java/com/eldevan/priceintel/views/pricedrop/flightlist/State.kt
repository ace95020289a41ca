/*
 * Rendered banner list for the flight-list price-drop view.
 */
package com.eldevan.priceintel.views.pricedrop.flightlist

import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner

data class State(
    val banners: List<FlatAnnouncementBanner>
)
