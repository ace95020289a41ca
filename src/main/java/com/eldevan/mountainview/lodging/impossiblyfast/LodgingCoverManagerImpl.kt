/*
 * Loads a lodging cover by passing every argument unchanged to the injected cover API, with no
 * caching, mapping or error handling of its own.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.api.CoverApi
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse
import io.reactivex.Maybe

class LodgingCoverManagerImpl(
        val apiProvider: CoverApi
) : LodgingCoverManager {

    /**
     * The API's Maybe is returned as is, so when the request runs depends on the API's stream.
     */
    override fun fetchLodgingCover(
        lodgingId: String,
        guestCount: LodgingGuestCount?,
        travelDates: TravelDates,
        conversationId: String?
    ): Maybe<LodgingCoverViewFetchResponse> =
            apiProvider.fetchLodgingCover(lodgingId, guestCount, travelDates, conversationId)
}
