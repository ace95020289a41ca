package com.eldevan.mountainview.models.v2.shopping

import com.google.gson.annotations.SerializedName

/**
 * Asks for the amenities of the given segment ids.
 */
data class AmenitiesRequest(
  @SerializedName("segments")
  val segments: List<String>
)
