package com.eldevan.air.api.solutions

import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.level0.Icon

/**
 * Fare details of the api/v2/air/fareinfo call, keyed by fare id. A HashMap subclass, so Gson reads
 * the JSON object straight into it.
 */
class FareInfo : HashMap<String, FareInfo.Info>() {

    /**
     * One shelf to describe: the fare, its trip when known, and the amenity keys of its segments.
     */
    data class Shelf(
        @SerializedName("tripId") val tripId: String?,
        @SerializedName("fareId") val fareId: String,
        @SerializedName("segments") val segments: List<String>
    )

    data class Request(@SerializedName("shelves") val shelves: List<Shelf>)

    data class Response(@SerializedName("fareInfo") val fareInfo: FareInfo)

    data class Info(@SerializedName("categories") val categories: List<Category>)

    data class Category(
        @SerializedName("title") val title: String,
        @SerializedName("items") val items: List<Item>
    )

    data class Item(
        @SerializedName("text") val text: String,
        @SerializedName("price") val price: String?,
        @SerializedName("icon") val icon: Icon?
    )
}
