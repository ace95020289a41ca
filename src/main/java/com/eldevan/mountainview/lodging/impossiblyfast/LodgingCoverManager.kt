/*
 * Declares how a lodging cover view is loaded for given travel dates, with an optional guest count
 * and conversation id.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse
import io.reactivex.Maybe

interface LodgingCoverManager {

    /**
     * The Maybe lets a caller receive one response, nothing, or an error.
     */
    fun fetchLodgingCover(
        lodgingId: String,
        guestCount: LodgingGuestCount?,
        travelDates: TravelDates,
        conversationId: String?
    ): Maybe<LodgingCoverViewFetchResponse>
}
