/*
 * Gson-serialized body for the first page of a lodging list, requiring a lodging selection string
 * and stay dates. Guests, experimental refinement, rooms and the tracking entry point are
 * nullable.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Experimental
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates

data class LodgingListInitialPageRequest(
    @SerializedName("lodgingSelection") val lodgingSelection: String,
    @SerializedName("stayDates") val stayDates: StayDates,
    @SerializedName("guests") val guests: GuestSelection?,
    @SerializedName("refinement") val refinement: Experimental<Refinement>?,
    @SerializedName("rooms") val rooms: AppRoomsSelection?,
    @SerializedName("trackingEntryPoint") val trackingEntryPoint: String?,
)
