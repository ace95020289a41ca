/*
 * Holds the first page of a lodging list as Gson reads it from JSON. Each property binds to the
 * key in its SerializedName annotation rather than its Kotlin name, so stayDates fills dates.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.Experimental
import com.eldevan.mountainview.lodging.api.lodging.model.SearchCoordinates
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.remote_ui.core.flow.Flow

/**
 * Only lodgings and lodgingCount are non-null. The tokens, dates, tracking data, refinement,
 * coordinates, remote UI content and inline wallet flag may be absent and come back as null.
 */
data class LodgingListInitialPageResponse(
    @SerializedName("nextPageToken") val nextPageToken: String?,
    @SerializedName("stayDates") val dates: StayDates?,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
    @SerializedName("updatePageToken") val updatePageToken: String?,
    @SerializedName("sessionToken") val sessionToken: String?,
    @SerializedName("lodgings") val lodgings: List<AppSlimLodging>,
    @SerializedName("lodgingCount") val lodgingCount: Int,
    @SerializedName("searchedForLodgingData") val searchedForLodgingData: AppSearchedForLodgingData?,
    @SerializedName("refinement") val refinement: Experimental<Refinement>?,
    @SerializedName("searchCoordinates") val searchCoordinates: SearchCoordinates?,
    @SerializedName("remoteUIContent") val remoteUIContent: Flow?,
    @SerializedName("showInlineWallet") val showInlineWallet: Boolean?
)
