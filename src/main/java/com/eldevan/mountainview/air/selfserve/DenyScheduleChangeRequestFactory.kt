/*
 * Turns a user into a schedule-change action request that denies the change for the stored
 * itinerary. The request always carries the additional info text, and it carries a time grouping
 * only when enough data was given.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Route
import com.eldevan.air.selfserve.api.schedulechange.ScheduleChangeTimeGrouping
import com.eldevan.air.selfserve.api.schedulechange.ScheduleChangeUserAction
import com.eldevan.air.selfserve.api.schedulechange.ScheduleChangeUserActionRequest
import com.eldevan.common.user.api.User
import com.eldevan.mountainview.air.getItinerary
import org.joda.time.DateTime

class DenyScheduleChangeRequestFactory(
        private val itineraryId: Itinerary.Id,
        private val departureTime: DateTime?,
        private val arrivalTime: DateTime?,
        private val route: Route?,
        private val additionalInfo: String
) : (User) ->  ScheduleChangeUserActionRequest {
    override fun invoke(user: User): ScheduleChangeUserActionRequest {
        val itinerary = getItinerary(itineraryId.value)
        return  ScheduleChangeUserActionRequest(
                ScheduleChangeUserAction.Deny(
                        if(departureTime == null || arrivalTime == null || route == null) null else ScheduleChangeTimeGrouping(
                                departureTime,
                                arrivalTime,
                                route
                        ),
                        additionalInfo
                ),
                user.id,
                itinerary.id
        )
    }
}
