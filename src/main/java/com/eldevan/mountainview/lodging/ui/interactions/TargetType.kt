/*
 * Pairs each target with a tag string; the two list targets share collection_list, so a tag can
 * repeat.
 */
package com.eldevan.mountainview.lodging.ui.interactions

enum class TargetType(val targetTag: String) {
    LodgingList("collection_list"),
    LodgingListMap("collection_list"),
    LodgingCover("hotel_details"),
    AddWatchInList("lodging_add_watch"),
    RemoveWatchInList("lodging_remove_watch"),
    LodgingRooms("Rooms"),
    HomeScreen("Homescreen"),
}
