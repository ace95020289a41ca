/*
 * Fetches a follow-up page of lodgings and maps it into a ContentPage. Subclasses supply
 * queryNextPage to get the raw response for a token, and findNext converts it field by field.
 * Lodgings go through getLodgingSmall, dates and coordinates through their converters, and
 * refinement through getFilterSelections with the injected Gson. Every page built here is tagged
 * PageKind.FollowupPage.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.eldevan.api.getSuccessValue
import com.eldevan.mountainview.lodging.api.lodging.model.toCoordinates
import com.eldevan.mountainview.lodging.api.lodging.model.toTravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingListInitialPageResponse
import com.eldevan.mountainview.lodging.impossiblyfast.model.ContentPage
import com.eldevan.mountainview.lodging.impossiblyfast.model.FetchInitiator
import com.eldevan.mountainview.lodging.impossiblyfast.model.PageKind
import com.eldevan.mountainview.lodging.impossiblyfast.model.SearchedLodgingData
import com.eldevan.mountainview.lodging.impossiblyfast.model.SearchedLodgingDataDetails
import io.reactivex.Maybe

internal abstract class FollowUpApiClient(private val gson: Gson) : FollowUpApi {
    /**
     * An empty Maybe from queryNextPage gives an empty result. For trackingProperties, only a JSON
     * string primitive whose text parses to a JSON object is kept, and any other shape becomes
     * null. Text that is not valid JSON makes parseString throw inside map, so the returned Maybe
     * fails. Refinement is used only when getSuccessValue returns a value, and its selections are
     * tagged FetchInitiator.Server.
     */
    override fun findNext(token: String): Maybe<ContentPage> = queryNextPage(token).map { lodgingListPage ->
        ContentPage(
            data = lodgingListPage.lodgings
                .map(::getLodgingSmall),
            nextPageToken = lodgingListPage.nextPageToken,
            updatePageToken = lodgingListPage.updatePageToken,
            pageKind = PageKind.FollowupPage,
            sessionToken = lodgingListPage.sessionToken,
            dates = lodgingListPage.dates?.toTravelDates(),
            trackingProperties = lodgingListPage.trackingProperties?.takeIf { it.isJsonPrimitive }?.asString
                ?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }?.asJsonObject,
            filterSelections = lodgingListPage.refinement?.getSuccessValue()
                ?.let { getFilterSelections(it, gson, FetchInitiator.Server) },
            searchCoordinates = lodgingListPage.searchCoordinates?.toCoordinates(),
            remoteUIContent = lodgingListPage.remoteUIContent,
            lodgingCount = lodgingListPage.lodgingCount,
            searchedLodgingData = lodgingListPage.searchedForLodgingData?.let {
                // Only id, address, viewRoomsLink and opaqueShopRequest are carried over from the
                // response's searched lodging data.
                SearchedLodgingData(
                    id = it.id,
                    detail = SearchedLodgingDataDetails(
                        address = it.detail.address
                    ),
                    viewRoomsLink = it.viewRoomsLink,
                    opaqueShopRequest = it.opaqueShopRequest
                )
            },
            showInlineWallet = lodgingListPage.showInlineWallet
        )
    }

    /**
     * Subclasses return the raw follow-up response for the token, and findNext does all the
     * mapping.
     */
    abstract fun queryNextPage(token: String): Maybe<LodgingListInitialPageResponse>
}
