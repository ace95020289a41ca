/*
 * After a cover reload succeeds, it refreshes shared state. It first copies the response's
 * tracking data into the tracking store, then replaces the loaded context's cover query with a
 * cover-only query built from the response and the travel dates.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse

class LodgingCoverPostLoadCoordinator(
    val loadedContext: LoadedContext,
    val lodgingTrackingStore: LodgingTrackingStore,
) : LodgingDetailsPostLoadCoordinator {

    override fun lodgingInformationReloaded(response: LodgingCoverViewFetchResponse.Success, dates: TravelDates) {
        // If the cover has no prices, the price-and-provider trackable is set to null rather than
        // kept.
        lodgingTrackingStore.priceAndProviderTrackable = response.lodgingCover.prices?.trackable
        lodgingTrackingStore.lodgingTrackable = response.lodgingCover.trackingProperties

        val impossiblyFastLodgingCoverQuery: LodgingCoverQuery.ImpossiblyfastQuery.LodgingCoverOnlyQuery =
            LodgingCoverQuery.ImpossiblyfastQuery.LodgingCoverOnlyQuery(response, dates, null)
        loadedContext.apply {
            lodgingCoverQuery = impossiblyFastLodgingCoverQuery
        }
    }

}
