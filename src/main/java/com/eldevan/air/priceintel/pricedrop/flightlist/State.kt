/*
 * View state holding the banners to show, empty when none should appear.
 */
package com.eldevan.air.priceintel.pricedrop.flightlist

import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner

data class State(val banners: List<FlatAnnouncementBanner>)
