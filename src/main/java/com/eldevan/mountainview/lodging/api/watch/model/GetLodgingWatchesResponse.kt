/*
 * Gson target for the lodging watches response, holding the watches as grouped entries.
 */
package com.eldevan.mountainview.lodging.api.watch.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.remote_ui.core.models.RemoteUILink

/**
 * Tracking properties stay an untyped JSON tree, and they and the remote UI link may be null.
 */
data class GetLodgingWatchesResponse(
    @SerializedName("watches")
    val watches: List<AppGroupedWatches>,
    @SerializedName("trackingProperties")
    val trackingProperties: JsonElement?,
    @SerializedName("remoteUILink")
    val remoteUILink: RemoteUILink?
)
