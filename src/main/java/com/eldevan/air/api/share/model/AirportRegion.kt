/*
 * Gson model that wraps a region, given as a type string and a code, under the JSON key region.
 */
package com.eldevan.air.api.share.model

import com.google.gson.annotations.SerializedName

data class AirportRegion(@SerializedName("region") val region: SimpleRegion) {

    data class SimpleRegion(
        @SerializedName("regionType") val regionType: String,
        @SerializedName("code") val code: String
    )
}
