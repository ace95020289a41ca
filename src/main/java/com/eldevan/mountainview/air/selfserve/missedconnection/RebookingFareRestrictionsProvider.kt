package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.missedconnectionrebook.RebookingConfirmItinerary
import com.eldevan.air.missedconnectionrebook.RestrictionsProvider
import com.eldevan.air.models.SlicePart
import com.eldevan.air.models.restriction.SliceRestrictions
import com.eldevan.rxjava.toObservable
import com.eldevan.utils.Option

import io.reactivex.Observable

class RebookingFareRestrictionsProvider(
    private val confirmationItinerary: RebookingConfirmItinerary,
) : RestrictionsProvider {
    /**
     * Always emits a one-element list covering only the rebooked slice, tagged OneWay whatever the
     * rest of the itinerary is, with no fetch request.
     */
    override val restrictions: Observable<Option<List<SliceRestrictions>>> get() {
        return Option(
            listOf(
                SliceRestrictions(
                    slice = confirmationItinerary.rebookedSlice.slice,
                    brand = confirmationItinerary.rebookedSlice.brand,
                    slicePart = SlicePart.OneWay,
                    restrictions = confirmationItinerary.restrictions,
                    fetchReq = null,
                )
            )
        ).toObservable()
    }
}
