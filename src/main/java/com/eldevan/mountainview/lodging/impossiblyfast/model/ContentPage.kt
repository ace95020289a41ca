package com.eldevan.mountainview.lodging.impossiblyfast.model

import com.google.gson.JsonElement
import com.eldevan.location.Coordinates
import com.eldevan.mountainview.impossiblyfast.pagination.Page
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.remote_ui.core.flow.Flow

/**
 * A page of lodgings together with the additional data that the different page types may carry.
 */
data class ContentPage(
        override val data: List<LodgingSmall>,
        override val nextPageToken: String?,
        override val updatePageToken: String?,
        val pageKind: PageKind,
        val sessionToken: String?,
        val dates: TravelDates?,
        val trackingProperties: JsonElement?,
        val filterSelections: LodgingRefinementSelections?,
        val searchCoordinates: Coordinates?,
        val remoteUIContent: Flow?,
        val lodgingCount: Int?,
        val searchedLodgingData: SearchedLodgingData?,
        val showInlineWallet: Boolean?
) : Page<LodgingSmall>
