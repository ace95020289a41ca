/*
 * Turns the raw first-page response from a subclass's queryInitialPage into a ContentPage marked
 * as PageKind.InitialPage. findInitialPage passes its arguments straight through, then maps each
 * lodging with getLodgingSmall in order and copies the page tokens, counts and content across.
 * Optional parts of the response stay null when absent. Tracking properties, refinements and the
 * searched lodging are reshaped along the way. The Gson given to the constructor is used only to
 * build the filter selections.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.eldevan.api.getSuccessValue
import com.eldevan.mountainview.lodging.api.lodging.model.toCoordinates
import com.eldevan.mountainview.lodging.api.lodging.model.toTravelDates
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingListInitialPageResponse
import com.eldevan.mountainview.lodging.impossiblyfast.model.ContentPage
import com.eldevan.mountainview.lodging.impossiblyfast.model.FetchInitiator
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.PageKind
import com.eldevan.mountainview.lodging.impossiblyfast.model.SearchedLodgingData
import com.eldevan.mountainview.lodging.impossiblyfast.model.SearchedLodgingDataDetails
import io.reactivex.Maybe

abstract class InitialListApiClient(private val gson: Gson) : InitialListApi {

    /**
     * Subclasses supply the server call. An empty Maybe from here stays empty, because map only
     * runs when a response is emitted.
     */
    abstract fun queryInitialPage(
            lodgingSelectionToken: String,
            stayDates: TravelDates,
            searchCriteria: LodgingSearchCriteria?,
            refinementSelections: LodgingRefinementSelections?,
            sessionToken: String?
    ): Maybe<LodgingListInitialPageResponse>

    override fun findInitialPage(
            lodgingSelection: String,
            stayDates: TravelDates,
            searchCriteria: LodgingSearchCriteria?,
            refinementSelections: LodgingRefinementSelections?,
            sessionToken: String?
    ): Maybe<ContentPage> {
        // An error from the query, or any exception thrown while building the page outside the
        // tracking-properties try, reaches the subscriber as an error.
        return queryInitialPage(
                lodgingSelection,
                stayDates, searchCriteria,
                refinementSelections,
                sessionToken
        ).map { response ->
            ContentPage(
                    data = response.lodgings.map(::getLodgingSmall),
                    pageKind = PageKind.InitialPage,
                    nextPageToken = response.nextPageToken,
                    updatePageToken = response.updatePageToken,
                    sessionToken = response.sessionToken,
                    dates = response.dates?.toTravelDates(),
                    // Tracking properties may arrive as a JSON-encoded string; fall back to the raw element otherwise
                    trackingProperties = try {
                        // Any exception here drops to the fallback below. This happens when the
                        // element is not a string, the text does not parse, or the parsed value is
                        // not an object. For example, the string "{\"a\":1}" becomes the object
                        // {a:1}, while an element that is already an object fails at asString and
                        // is kept unchanged.
                        JsonParser.parseString(response.trackingProperties?.asString).asJsonObject
                    } catch (e: Exception) {
                        response.trackingProperties
                    },
                    filterSelections = response.refinement?.getSuccessValue()?.let { refinement ->
                        getFilterSelections(
                                refinement,
                                gson,
                                FetchInitiator.Server
                        )
                    },
                    searchCoordinates = response.searchCoordinates?.toCoordinates(),
                    lodgingCount = response.lodgingCount,
                    remoteUIContent = response.remoteUIContent,
                    searchedLodgingData = response.searchedForLodgingData?.let {
                        // Only the address is taken from the searched lodging's detail; id, the
                        // opaque shop request and the rooms link are copied as they are.
                        SearchedLodgingData(
                                id = it.id,
                                opaqueShopRequest = it.opaqueShopRequest,
                                detail = SearchedLodgingDataDetails(it.detail.address),
                                viewRoomsLink = it.viewRoomsLink
                        )
                    },
                    showInlineWallet = response.showInlineWallet
            )
        }
    }
}
