/*
 * Models a lodging price freeze: the quote request, room, dates and deposit it covers, its
 * lifecycle state and display copy. The optional remote UI and tracking payloads are kept as raw
 * Gson trees.
 */
package com.eldevan.mountainview.lodging.pricefreeze

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.room.model.Room
import com.eldevan.mountainview.lodging.watch.model.LodgingGroupedWatches

data class PriceFreeze(
    val opaqueQuoteRequest: String,
    val metadata: LodgingGroupedWatches.Metadata,
    val room: Room,
    val expiryState: ExpiryState,
    val copy: Copy,
    val deposit: Deposit,
    val remoteUILink: JsonObject?,
    val trackingProperties: JsonElement?,
    val exchangedAt: String?,
    val exercisedAt: String?,
    val travelDates: TravelDates
) {

    /**
     * Unknown holds a state outside the others without making this field nullable.
     */
    enum class ExpiryState { Active, Exchanged, Expired, Exercised, Refunded, Unknown }

}
