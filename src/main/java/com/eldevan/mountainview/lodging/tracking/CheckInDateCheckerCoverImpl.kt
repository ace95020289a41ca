/*
 * Answers the check-in-today question from the loaded context's cover query.
 */
package com.eldevan.mountainview.lodging.tracking

import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery
import org.joda.time.LocalDate

class CheckInDateCheckerCoverImpl(
    private val context: LoadedContext
) : CheckInDateChecker {

    override fun getCheckInIsToday(): Boolean {
        // Only a query carrying lodging and dates has a start day, so any other query counts as
        // not today; LocalDate() is today in the default time zone.
        return when (val lodgingCoverQuery = context.lodgingCoverQuery) {
            is LodgingCoverQuery.LodgingAndDatesQuery -> lodgingCoverQuery.travelDates.startDay.isEqual(LocalDate())
            else -> false
        }
    }
}
