/*
 * Maps string keys to Amenities, with optional raw JSON tracking properties.
 */
package com.eldevan.mountainview.models.v2.shopping

import com.google.gson.JsonObject

data class AmenitiesResponse(
    val amenitiesInfo: Map<String, Amenities>,
    val trackingProperties: JsonObject?
)
