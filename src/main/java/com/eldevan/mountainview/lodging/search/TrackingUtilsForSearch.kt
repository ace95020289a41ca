package com.eldevan.mountainview.lodging.search

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

/**
 * Tracking properties of a hotel search launched from another product.
 */
object TrackingUtilsForSearch {

    /**
     * The launch location and dates (ISO year-month-day); absent ones, as for funnel launches, are
     * left out.
     */
    fun getXSellLaunchedProperties(location: String?, travelDates: TravelDates?): Map<String, Any?> =
        buildMap {
            location?.let { put("location", it) }
            travelDates?.let {
                put("check_in_date", it.startDay.toString())
                put("check_out_date", it.endDay.toString())
            }
        }
}
