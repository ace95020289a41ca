/*
 * Contract for reporting the applied lodging guest count via tappedApply.
 */
package com.eldevan.mountainview.lodging.search.guest

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount

interface GuestCountTracker {

    fun tappedApply(lodgingGuestCount: LodgingGuestCount)
}
