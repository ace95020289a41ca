/*
 * Navigation contract used by ActionCoordinatorImpl: it opens funnels from a JSON body with a
 * source, presents content actions, and opens several takeover screens.
 */
package com.eldevan.mountainview.hopperui

import com.google.gson.JsonElement
import com.eldevan.funnel.FunnelSource
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.model.ContentModelNavigator

interface TakeoverDataNavigator : ContentModelNavigator {
    fun openInformationTakeover()
    fun openFunnel(body: JsonElement, source: FunnelSource)
    fun presentContent(action: Action.PresentContent)
    fun openSmallTakeover()
    fun openPostBookingTakeoverOffer()
}
