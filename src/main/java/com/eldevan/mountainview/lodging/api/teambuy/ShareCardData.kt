/*
 * Gson-mapped share card payload, read from the JSON keys links and trackingProperties as string
 * maps.
 */
package com.eldevan.mountainview.lodging.api.teambuy

import com.google.gson.annotations.SerializedName

data class ShareCardData(
        @SerializedName("links")
        val links: Map<String, String>,

        @SerializedName("trackingProperties")
        val trackingProperties: Map<String, String>
)
