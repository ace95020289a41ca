/*
 * Converts route report models into the lodging list's app models. Absolute dates become
 * TravelDates through sanitize, which moves a past check-in to today or later. Relative dates are
 * counted from today, and a missing selection becomes one night from today. Lodging selections are
 * mapped case by case to AppLodgingSelection, with null for cases that have no counterpart.
 */
package com.eldevan.mountainview.models.routereport

import com.eldevan.mountainview.lodging.api.list.model.AppLocationDescriptor
import com.eldevan.mountainview.lodging.api.list.model.AppLodgingSelection
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import org.joda.time.LocalDate

fun TravelDates.sanitize(): TravelDates {
    // LocalDate() is the current date in the device's default time zone, and every branch below
    // builds a new TravelDates from it.
    val today = LocalDate()
    val tomorrow = today.plusDays(1)
    // A stay that is already over becomes one night starting today; for example, start today-3 and
    // end today-1 become today to today+1.
    if (this.endDay <= today && this.startDay < today){
        return TravelDates(today, today.plusDays(1))
    } else if (this.startDay < today && tomorrow == this.endDay) {
        return TravelDates(today.plusDays(1), this.endDay.plusDays(1))
    } else if (this.startDay < today) {
        return TravelDates(today.plusDays(1), this.endDay)
    } else {
        return TravelDates(this.startDay, this.endDay)
    }
}

private fun LocationDescriptor.toAppLocationDescriptor(): AppLocationDescriptor {
    // The when has no else branch, so a new LocationDescriptor case will not compile until it is
    // mapped here.
    return when (this){
        is LocationDescriptor.BoundingBox -> AppLocationDescriptor.BoundingBox(this.northEast, this.southWest)
        is LocationDescriptor.BoundingCircle -> AppLocationDescriptor.BoundingCircle(this.center, this.radius)
    }
}

/**
 * label is used only for Place. Nearby and Unknown fall to else and return null.
 */
fun LodgingSelection.toAppLodgingSelection(label: String): AppLodgingSelection? {
    return when (this){
        is LodgingSelection.Place -> AppLodgingSelection.Place(this.placeId, label, emptyList())
        is LodgingSelection.Location -> AppLodgingSelection.Location(this.descriptor.toAppLocationDescriptor(), this.center)
        is LodgingSelection.LodgingIds -> AppLodgingSelection.LodgingIds(this.lodgingIds, this.preserveOrder)
        is LodgingSelection.AirportRegion -> AppLodgingSelection.AirportRegion(this.region)

        else -> null
    }
}

fun DatesSelection?.toTravelDates(): TravelDates {
    return when (this){
        is DatesSelection.Absolute -> TravelDates(
            this.dates.checkIn,
            this.dates.checkOut,
        ).sanitize()
        is DatesSelection.Relative -> {
            // Relative dates skip sanitize; for example, todayOffset 2 and lengthOfStay 3 give
            // today+2 to today+5.
            val routeRunDate = LocalDate().plusDays(this.todayOffset)
            TravelDates(
                routeRunDate,
                routeRunDate.plusDays(this.lengthOfStay)
            )
        }
        // The receiver is nullable, so null is a case of its own and yields one night starting
        // today.
        null -> TravelDates(
            LocalDate(),
            LocalDate().plusDays(1)
        )
    }
}
