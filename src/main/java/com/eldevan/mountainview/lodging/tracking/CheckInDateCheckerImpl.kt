/*
 * Answers the check-in-today question from the search context's selected day range.
 */
package com.eldevan.mountainview.lodging.tracking

import com.eldevan.mountainview.lodging.context.SearchHotelContext
import org.joda.time.LocalDate

class CheckInDateCheckerImpl(
    private val searchHotelContext: SearchHotelContext
): CheckInDateChecker {

    override fun getCheckInIsToday(): Boolean {
        // A missing range or missing start day yields false.
        return searchHotelContext.selectedDayRange?.startDay?.isEqual(LocalDate()) ?: false
    }
}
