package com.eldevan.mountainview.homes.cross.sell.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.mountainview.homes.model.list.HomesListItem

/**
 *  HotelsDetailsCrossSellData is a UI model for Homes Cross Sell on Hotel Details
 *
 *  @param title - Carousel title
 *  @param subtitle - Carousel subtitle
 *  @param listings - carousel listings
 *  @param seeMoreLabel - title for See more button
 *  @param funnel - funnel json element
 *  @param tapBackLink - tap back link
 */
data class HotelsDetailsCrossSellData(
    val title: String,
    val subtitle: String,
    val listings: List<HomesListItem>,
    val seeMoreLabel: String,
    val funnel: JsonElement,
    val tapBackLink: JsonObject?
)
