/*
 * Declares reading and saving of travel dates; a read may return null.
 */
package com.eldevan.mountainview.lodging.dates

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

interface LodgingDatesStore {

    fun getTravelDates(): TravelDates?

    fun saveTravelDates(travelDates: TravelDates)
}
