/*
 * Declares the navigation actions the frozen-price screen hands off, on top of the generic
 * Coordinator and announcement-row handling. The activity's consume calls these. Links arrive
 * either as plain URL strings or as JsonObject payloads.
 */
package com.eldevan.mountainview.air.pricefreeze.frozen

import com.google.gson.JsonObject
import com.eldevan.air.pricefreeze.frozen.AlternativeFlightsOffer
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.hopper_ui.views.announcementrow.AnnouncementRowsCoordinator
import com.eldevan.navigation.Coordinator

interface FrozenPriceCoordinator : Coordinator, AnnouncementRowsCoordinator {
    fun onContinue(frozenPrice: FrozenPrice)

    fun onSuggestAlternativeFlight(alternativeFlightsOffer: AlternativeFlightsOffer, frozenPrice: FrozenPrice)

    fun onCancelClicked(link: JsonObject)

    fun openRemoteUILink(remoteUILink: JsonObject)

    fun onLinkClicked(url: String)

    fun onRequestSupport(link: JsonObject)
}
