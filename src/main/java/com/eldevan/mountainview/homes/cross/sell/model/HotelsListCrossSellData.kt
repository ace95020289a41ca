/*
 * Carries one cross-sell payload for the hotels list: home listings, an optional carousel, banner,
 * back link and refinements, and the dates, guests and selection they belong to.
 */
package com.eldevan.mountainview.homes.cross.sell.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.tracking.event.Trackable

/**
 * This itemFrequency is a separate field from the private one that HotelsListCrossSell clamps.
 */
data class HotelsListCrossSellData(
    val listings: List<HomesListItem>,
    val carouselMetadata: HotelsCarouselMetadata?,
    val itemFrequency: Int,
    val tapBackLink: JsonObject?,
    val trackable: Trackable,
    val priceComparisonBanner: PriceComparisonBanner?,
    val nextPageToken: String?,
    val selection: String,
    val travelDates: TravelDates,
    val guests: HomesGuests,
    val refinements: JsonElement?,
    val showStaysTabs: Boolean,
)
