/*
 * Turns a user into a schedule-change action request that accepts the change for the itinerary
 * with the stored id.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.api.schedulechange.ScheduleChangeUserAction
import com.eldevan.air.selfserve.api.schedulechange.ScheduleChangeUserActionRequest
import com.eldevan.common.user.api.User
import com.eldevan.mountainview.air.getItinerary

class AcceptScheduleChangeRequestFactory(private val itineraryId: Itinerary.Id) :
    (User) -> ScheduleChangeUserActionRequest {
    /**
     * The itinerary is looked up on each invoke, and its own id is what the request carries.
     */
    override fun invoke(user: User): ScheduleChangeUserActionRequest =
        ScheduleChangeUserActionRequest(
            ScheduleChangeUserAction.Accept,
            user.id,
            getItinerary(itineraryId.value).id
        )
}
