/*
 * Declares a single callback that delivers a reloaded cover result, limited to the Success
 * variant, together with its travel dates.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse

interface LodgingDetailsPostLoadCoordinator {

    fun lodgingInformationReloaded(
        success: LodgingCoverViewFetchResponse.Success,
        dates: TravelDates
    )
}
