/*
 * Builds the request for a room's remote UI link by copying its stored link JSON and attaching a
 * body that carries the serialized opaque request and the display flags.
 */
package com.eldevan.mountainview.lodging.room

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.manager.BookingMode
import com.eldevan.remote_ui.core.models.RemoteUILink

fun RoomRemoteUILink.getLoadedLink(
    gson: Gson,
    showWalletDiscounts: Boolean
): RemoteUILink {
    val requestBody = JsonObject().apply {
        add("opaqueShopRequest", gson.toJsonTree(opaqueRequest))
        addProperty("showWalletDiscounts", showWalletDiscounts)
        if (bookingMode == BookingMode.BookWithFriends) {
            addProperty("displayTeamBuyPrice", true)
        }
    }
    // deepCopy leaves the receiver's link untouched, so repeated calls never stack bodies onto a
    // shared object.
    return gson.fromJson(
        link.deepCopy().apply { add("body", requestBody) },
        RemoteUILink::class.java
    )
}
