/*
 * Wraps a CoordinatesDescriptor in a Gson request object whose selection type defaults to
 * "Location".
 */
package com.eldevan.mountainview.homes.search.list.api.model.request

import com.google.gson.annotations.SerializedName

data class CoordinatesSelection(
        @SerializedName("descriptor") val descriptor: CoordinatesDescriptor,
        @SerializedName("AppLodgingSelection") val selection: String = "Location"
)
