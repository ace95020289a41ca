/*
 * Coordinator contract for date picking: exposes an optional lodging date range and accepts
 * selected dates, a target screen and a fetch-rooms flag.
 */
package com.eldevan.mountainview.lodging.search

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.navigation.Coordinator

interface DatePickerCoordinator : Coordinator {

    val lodgingDayRange: TravelDates?

    fun hotelsDatesSelected(travelDates: TravelDates, nextScreen: SearchTargetScreen, isFetchRooms: Boolean)
}
