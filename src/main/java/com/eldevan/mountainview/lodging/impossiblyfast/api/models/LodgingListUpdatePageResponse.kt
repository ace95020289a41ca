/*
 * Gson model of an update page result. The JSON key updatedLodgings fills lodgings, the only
 * non-null field, while tracking data, update token and remote UI content may be null.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.remote_ui.core.flow.Flow

data class LodgingListUpdatePageResponse(
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
    @SerializedName("updatePageToken") val updatePageToken: String?,
    @SerializedName("updatedLodgings") val lodgings: List<AppSlimLodging>,
    @SerializedName("remoteUIContent") val remoteUIContent: Flow?,
)
