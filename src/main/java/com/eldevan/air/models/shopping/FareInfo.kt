/*
 * Read-only lookup from fare id to display details, which are titled categories of text items,
 * each with an optional price and icon.
 */
package com.eldevan.air.models.shopping

import com.eldevan.air.models.AmenityId
import com.eldevan.hopper_ui.model.Icon

/**
 * Copies m into a new HashMap, so later changes to m do not show here.
 */
class FareInfo(m : Map<Fare.Id,Info>) : Map<Fare.Id,FareInfo.Info> by HashMap(m) {

    data class Shelf(val tripId : Trip.Id?, val fareId : Fare.Id, val segments: List<AmenityId>)
    data class Info(val categories: List<Category>)
    data class Item(val text: String,val price : String?, val icon: Icon?)
    data class Category(val title: String, val items: List<Item>)

}
