/*
 * Holds a condensed lodging reservation with optional add-on details, and feeds its stored
 * tracking properties into analytics events through the Trackable interface.
 */
package com.eldevan.mountainview.lodging.booking.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.help.postbooking.model.PostBookingTipOffer
import com.eldevan.mountainview.lodging.lodging.model.Price
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

data class SlimLodgingReservation(
    val reservationId: String,
    val reservationUUID: String,
    val tipInfo: String?,
    val vipSupportPrice: Price?,
    val postBookingProtectionOfferLink: JsonObject?,
    val trackingProperties: JsonElement?,
    val bookWithFriendsInfo: BookWithFriendsInfo?,
    val postBookingTipOffer: PostBookingTipOffer?,
    val confirmationEntryPointFlow: JsonObject?,
): Trackable {

    /**
     * Hands trackingProperties to putAll as is, so when it is null, putAll's handling of null
     * decides what gets added.
     */
    override fun trackingArgs(props: ContextualMixpanelWrapper) = props.putAll(trackingProperties)

    data class BookWithFriendsInfo(val lodgingId: String)
}
