/*
 * Accepts or denies a schedule change by string id; a denial takes an optional departure, arrival
 * and route, plus a required reason.
 */
package com.eldevan.air.selfserve

import com.eldevan.air.models.Route
import io.reactivex.Completable
import org.joda.time.DateTime

interface ScheduleChangeManager {

    fun acceptScheduleChange(id: String): Completable

    fun denyScheduleChange(id: String, departure: DateTime?, arrival: DateTime?, route: Route?, reason: String): Completable

    class ScheduleChangeRequestFailedException : Exception()
}
