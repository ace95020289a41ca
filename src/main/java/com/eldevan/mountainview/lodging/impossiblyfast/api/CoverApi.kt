/*
 * Declares one reactive call that loads a lodging's cover view for given travel dates, with an
 * optional guest count and message id.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse

import io.reactivex.Maybe

interface CoverApi {
    /**
     * The result is an RxJava Maybe, so callers must handle completion with no response as well as
     * a value or an error.
     */
    fun fetchLodgingCover(
        lodgingId: String,
        count: LodgingGuestCount?,
        travelDates: TravelDates,
        messageId: String?
    ): Maybe<LodgingCoverViewFetchResponse>
}
