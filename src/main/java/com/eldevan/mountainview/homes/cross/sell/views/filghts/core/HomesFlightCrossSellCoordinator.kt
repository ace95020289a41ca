/*
 * Declares the callbacks the cross-sell UI raises for banner and grid views and clicks, remote
 * link opening and funnel handling. The implementation decides what each one does.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.core

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.tracking.event.Trackable

interface HomesFlightCrossSellCoordinator {

    fun crossSellBannerViewed(trackable: JsonElement, uiLocation: String)
    /**
     * The uiLocation argument comes first here and in crossSellGridItemViewed, but last in the
     * other methods, so check positions when calling.
     */
    fun crossSellGridViewed(uiLocation: String, trackable: Trackable)
    fun crossSellGridSeeMoreClicked(from: JsonElement, trackable: Trackable, uiLocation: String)
    fun crossSellGridItemViewed(uiLocation: String, trackable: Trackable)
    fun crossSellGridItemClicked(from: JsonElement, trackable: Trackable, uiLocation: String)
    fun openRemoteUiLink(link: JsonObject)
    fun handleCrossSellFunnel(crossSellFunnel: JsonElement, uiLocation: String)
}
