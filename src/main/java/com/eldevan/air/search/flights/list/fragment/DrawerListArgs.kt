/*
 * Carries everything one drawer row needs to render, with separate callbacks for advancing,
 * expanding, showing info and toggling amenities.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.databinding.TextState

data class DrawerListArgs(
    val selected: Boolean,
    val filterRating: Int,
    val index: Int,
    val fareClass: TextState.HtmlValue,
    val fareBadge: TextState.HtmlValue,
    val cost: TextState.HtmlValue,
    val flightType: FlightDrawerFlightType,
    val direction: FlightDrawerDirection,
    val expanded: Boolean,
    val selectToAdvance: () -> Unit,
    val selectToExpand: () -> Unit,
    val selectShowInfo: (() -> Unit)?,
    val selectToggleAmenities: (() -> Unit)?,
    val amenitiesFareTitle: TextState.HtmlValue,
    val amenities: List<AmenityListArg>,
    val amenitiesLimitedSize: Int = 5,
    val advanceButton: TextState.Value,
    val priceFreeze: PriceFreezeOfferEntryLinkUi
)
