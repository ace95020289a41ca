/*
 * Declares tracking hooks for cross-sell views and taps.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.core

import com.google.gson.JsonElement
import com.eldevan.tracking.event.Trackable

interface HomesFlightCrossSellTracker {

    /**
     * Banner methods take a raw JSON trackable plus a Trackable, while grid methods take only a
     * Trackable, with uiLocation first.
     */
    fun trackViewedBanner(trackable: JsonElement, data: Trackable, uiLocation: String)
    fun trackTappedBanner(trackable: JsonElement, data: Trackable, uiLocation: String)
    fun trackViewedGrid(uiLocation: String,  content: Trackable)
    fun trackTappedGridSeeMore(uiLocation: String,  content: Trackable)
    fun trackViewedGridItem(uiLocation: String, content: Trackable)
    fun trackTappedGridItem(uiLocation: String,  content: Trackable)

}
