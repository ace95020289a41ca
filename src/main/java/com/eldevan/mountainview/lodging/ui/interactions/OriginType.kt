/*
 * Pairs each origin with a tag string; LodgingList and LodgingListMap share the tag
 * collection_list.
 */
package com.eldevan.mountainview.lodging.ui.interactions

enum class OriginType(val originTag: String) {
    LocationPicker("location_picker"),
    LodgingCover("hotel_details"),
    LodgingCoverRecommendation("hotel_details_recommendations_grid"),
    LodgingList("collection_list"),
    LodgingListMap("collection_list")
}
