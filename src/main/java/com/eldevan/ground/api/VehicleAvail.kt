/*
 * Holds one vehicle availability offer read from JSON with Gson: the vehicle, supplier and vendor
 * references, pick-up and drop-off, the rate, and optional display and tracking fields. Each key
 * is fixed by @SerializedName, so renaming a property does not change the JSON it reads.
 */
package com.eldevan.ground.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing key can leave even a non-null property null. Fields
 * typed Any? hold Gson's generic values, such as maps, lists, strings or doubles.
 */
data class VehicleAvail(
    @SerializedName("vehicle") val vehicle: Vehicle,
    @SerializedName("supplierRef") val supplierRef: String,
    @SerializedName("vendorRef") val vendorRef: String,
    @SerializedName("pickUp") val pickUp: LocationDateTimeRef,
    @SerializedName("dropOff") val dropOff: LocationDateTimeRef,
    @SerializedName("rentalRate") val rentalRate: RentalRate,
    @SerializedName("isCheapest") val isCheapest: Boolean,
    @SerializedName("remarks") val remarks: Map<String, String>?,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
    @SerializedName("paymentMethod") val paymentMethod: Any?,
    @SerializedName("needsDriverDetails") val needsDriverDetails: Boolean?,
    @SerializedName("bookingFlowType") val bookingFlowType: Any?,
    @SerializedName("opaqueOffer") val opaqueOffer: Any?,
    @SerializedName("resultNumber") val resultNumber: Int?,
    @SerializedName("banner") val banner: Any?,
    @SerializedName("sortings") val sortings: Map<String, Int>?,
    @SerializedName("payload") val payload: Any,
)
