/*
 * Maps an API StayDates onto TravelDates with the same from and until.
 */
package com.eldevan.mountainview.lodging.api

import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.calendar.model.TravelDates

val StayDates.travelDates: TravelDates
    get() = TravelDates(from, until)
