/*
 * Gson-serialized body that NearbyDatesApi posts to ask for a nearby date's cheapest price.
 */
package com.eldevan.air.api.nearbydates

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AppPassengersNoZero
import com.eldevan.air.api.GroupingKey

/**
 * The Kotlin property passenger is written under the JSON key passengers, which differs from the
 * property name.
 */
data class NearbyDatesRequest(
    @SerializedName("alertKey") val alertKey: GroupingKey,
    @SerializedName("passengers") val passenger: AppPassengersNoZero,
    @SerializedName("isOutbound") val isOutbound: Boolean
)
