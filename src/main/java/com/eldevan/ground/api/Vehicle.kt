/*
 * Holds one vehicle record that Gson parses from JSON, with each property bound to its JSON key by
 * @SerializedName, so renaming a property keeps the wire format.
 */
package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName

/**
 * Only styledName, bagsInfo and label are nullable; bagsInfo is typed Any?, so Gson fills it with
 * generic maps, lists or primitives.
 */
data class Vehicle(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("styledName") val styledName: String?,
        @SerializedName("groupCode") val groupCode: String,
        @SerializedName("kind") val kind: String,
        @SerializedName("transmissionType") val transmissionType: String,
        @SerializedName("driveType") val driveType: String,
        @SerializedName("airConditioning") val airConditioning: Boolean,
        @SerializedName("airbag") val airbag: Boolean,
        @SerializedName("doorsQty") val doorsQty: Int,
        @SerializedName("passengerQty") val passengerQty: Int,
        @SerializedName("fuelType") val fuelType: String,
        @SerializedName("bagsInfo") val bagsInfo: Any?,
        @SerializedName("images") val images: GroundBookingsResponse.Images,
        @SerializedName("label") val label: String?
)
