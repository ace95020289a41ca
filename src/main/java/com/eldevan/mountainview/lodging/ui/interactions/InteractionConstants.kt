/*
 * Screen identifiers for interaction tracking. The list and list map constants share one value, so
 * they cannot be told apart by value.
 */
package com.eldevan.mountainview.lodging.ui.interactions

object InteractionConstants {
    const val LODGING_LOCATION_PICKER = "location_picker"
    const val LODGING_LIST = "collection_list"
    const val LODGING_LIST_MAP = "collection_list"
    const val LODGING_COVER = "hotel_details"
    const val HOME_SCREEN = "Homescreen"

    const val LODGING_ROOMS = "Rooms"
}
