/*
 * Declares the analytics hooks that the guest and date picker calls on taps and tab views.
 * trackDateSelected takes nullable dates, so a range with one end picked can be recorded, while
 * the apply hooks need both ends.
 */
package com.eldevan.mountainview.homes.search.configuration.picker

import com.eldevan.mountainview.homes.model.search.HomesGuests
import org.joda.time.LocalDate

interface HomesSearchConfigurationPickerTracker {
    fun tappedResetDates()

    fun tappedResetGuests()

    fun trackDateSelected(startDate: LocalDate?, endDate: LocalDate?)

    fun tappedApplyDates(from: LocalDate, to: LocalDate)

    fun tappedReset()

    fun tappedAdjust()

    fun tappedApplyGuests(guestCount: HomesGuests)

    fun tappedApply(guestCount: HomesGuests, from: LocalDate, to: LocalDate)

    fun viewedGuestsTab()

    fun viewedDatesTab()
}
