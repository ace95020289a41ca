package com.eldevan.mountainview.lodging.impossiblyfast.model

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

/**
 * Lodging ids together with the travel dates of the query they belong to.
 */

data class StaleLodgingsQueryItem(val travelDates: TravelDates, val lodgingIds: List<String>)
