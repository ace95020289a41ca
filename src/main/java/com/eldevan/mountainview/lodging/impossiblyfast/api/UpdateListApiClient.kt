/*
 * Adapts a raw update-page response into a ContentPage. Subclasses supply queryUpdatePage, and
 * update maps each emitted response through toContentPage, so an empty Maybe stays empty.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.google.gson.JsonParser
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingListUpdatePageResponse
import com.eldevan.mountainview.lodging.impossiblyfast.model.ContentPage
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.PageKind
import io.reactivex.Maybe

abstract class UpdateListApiClient : UpdateListApi {

    /**
     * Implemented by subclasses to perform the actual request, and selections may be null.
     */
    abstract fun queryUpdatePage(token: String, selections: LodgingRefinementSelections?): Maybe<LodgingListUpdatePageResponse>

    override fun update(token: String, selections: LodgingRefinementSelections?): Maybe<ContentPage> {
        return queryUpdatePage(token, selections).map(::toContentPage)
    }

    companion object {

        private fun toContentPage(lodgingListPage: LodgingListUpdatePageResponse): ContentPage {
            // Converts each lodging with getLodgingSmall, keeping the response order, into a
            // mutable list.
            val lodgings = lodgingListPage.lodgings.map(::getLodgingSmall).toMutableList()
            val updateToken = lodgingListPage.updatePageToken
            // Tracking properties arrive as a JSON string wrapped in a JSON element; anything else
            // yields null
            val trackingProperties = lodgingListPage.trackingProperties?.takeIf { it.isJsonPrimitive }?.asString
                ?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }?.asJsonObject
            // Marks the page as UpdatedPage. Only the lodgings, update token and tracking
            // properties are passed through, and the tracking properties may still be null; every
            // other slot is null.
            return ContentPage(lodgings, null, updateToken, PageKind.UpdatedPage, null, null, trackingProperties, null, null, null, null, null, null)
        }
    }
}
