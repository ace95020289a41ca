/*
 * Offers the same accept and deny operations as ScheduleChangeManager, but keys them by
 * Itinerary.Id instead of a plain string.
 */
package com.eldevan.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Route
import io.reactivex.Completable
import org.joda.time.DateTime

interface ScheduleChangeProvider {

    fun acceptScheduleChange(id: Itinerary.Id): Completable

    fun denyScheduleChange(id: Itinerary.Id, departure: DateTime?, arrival: DateTime?, route: Route?, reason: String): Completable
}
