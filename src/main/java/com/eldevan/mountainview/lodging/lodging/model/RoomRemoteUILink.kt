/*
 * Holds a JSON link with its request, booking mode and entry type.
 */
package com.eldevan.mountainview.lodging.lodging.model

import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.manager.BookingMode

data class RoomRemoteUILink(
    val link: JsonObject,
    val opaqueRequest: String,
    val bookingMode: BookingMode,
    val entryType: BookingEntryType,
) {
    /**
     * Joins the data-class hash with Boolean's hash, e.g. 42 and true give "421231".
     */
    fun id(adult: Boolean) = "${hashCode()}${adult.hashCode()}"

    enum class BookingEntryType(val entryType: String) {
        List("hotel_list"),
        Details("hotel_details"),
        ImageGallery("hotel_image_gallery")
    }
}
