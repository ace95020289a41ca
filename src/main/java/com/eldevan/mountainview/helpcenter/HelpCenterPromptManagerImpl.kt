/*
 * Decides whether the help center support prompt should show, and whether the user has any
 * upcoming flight bookings or lodging reservations. The prompt keeps showing until
 * helpCenterPromptShown sets the stored dismissed flag. The getter pairs that flag with the first
 * value from each bookings source.
 */
package com.eldevan.mountainview.helpcenter

import com.eldevan.air.selfserve.BookingManager
import com.eldevan.air.selfserve.Bookings
import com.eldevan.helpcenter.HelpCenterPromptManager
import com.eldevan.helpcenter.HelpCenterPromptManager.HelpCenterPrompt
import com.eldevan.helpcenter.HelpCenterSettingsProvider
import com.eldevan.mountainview.lodging.reservation.LodgingReservationsManager
import io.reactivex.Maybe

class HelpCenterPromptManagerImpl(
    private val helpCenterSettingsProvider: HelpCenterSettingsProvider,
    private val airBookingsManager: BookingManager,
    private val lodgingReservationsManager: LodgingReservationsManager
) : HelpCenterPromptManager {

    override val shouldShowHelpCenterPrompt: Maybe<HelpCenterPrompt>
        get() {
        // The flag is read when the getter is called, not on subscription, so a later
        // helpCenterPromptShown does not change a Maybe that was already built.
        val shouldShow = !helpCenterSettingsProvider.isGHCSupportPromptDismissedOnce

        // A null bookings value counts as no flights, and only the first emission is used.
        val flightUpcomingBookings = airBookingsManager.upcomingBookings
            .map { it.value ?: Bookings(emptyList()) }
            .firstElement()

        val hotelAndHomesUpcomingReservations = lodgingReservationsManager.getReservations().firstElement()

        // zip completes empty if either source completes without a value. An error from either
        // source becomes a prompt with no upcoming reservations.
        return Maybe.zip(flightUpcomingBookings, hotelAndHomesUpcomingReservations)
        { flightsBookings, hotelsHomesReservations ->
            val hasNoBookings = flightsBookings.isEmpty() && hotelsHomesReservations.isEmpty()
            if (hasNoBookings) {
                HelpCenterPrompt(
                    shouldShow = shouldShow,
                    hasUpcomingReservations = false
                )
            } else {
                HelpCenterPrompt(
                    shouldShow = shouldShow,
                    hasUpcomingReservations = true
                )
            }
        }.onErrorReturn {
            HelpCenterPrompt(
                shouldShow = shouldShow,
                hasUpcomingReservations = false
            )
        }
    }

    override fun helpCenterPromptShown() {
        helpCenterSettingsProvider.isGHCSupportPromptDismissedOnce = true
    }
}
