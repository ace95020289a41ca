/*
 * Holds one page of a homes search result as parsed by Gson, where each @SerializedName maps a
 * JSON key onto a property, sometimes under a new name, such as "messages" becoming
 * headerContainer and "remoteUIContent" becoming entryPoints.
 */
package com.eldevan.mountainview.homes.search.list.api.model.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.WrappedJson
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.mountainview.homes.model.api.model.request.StayDates
import com.eldevan.mountainview.homes.model.api.model.response.list.item.HomesItem
import com.eldevan.remote_ui.core.flow.Flow

/**
 * Unlike Refinement, Section and Sort, this class has no checkNulls, so its non-null properties
 * such as sessionToken are not checked here.
 */
data class HomesSearchResponse(
    @SerializedName("messages") val headerContainer: HomesListHeader?,
    @SerializedName("listings") val listing: List<HomesItem>?,
    @SerializedName("nextPageToken") val nextPageToken: String?,
    @SerializedName("stayDates") val stayDates: StayDates,
    @SerializedName("trackingProperties") val trackingProperties: WrappedJson<JsonElement>?,
    @SerializedName("refinementsOptions") val refinementsOptions: FiltersResponse,
    @SerializedName("sessionToken") val sessionToken: String,
    @SerializedName("banners") val banners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>?,
    @SerializedName("remoteUIContent") val entryPoints: Flow?
)
