/*
 * Trip summary events, used as the effect type of its view model. Object cases carry no data. Data
 * cases hold what the handler needs, such as the booked property with its dates, a savings item's
 * id and action, a support menu, a link, or tracking properties.
 */
package com.eldevan.mountainview.lodging.trip.summary

import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.lodging.model.LodgingCover
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.Trackable

sealed class Effect {
    object OnViewLocation : Effect()
    object OnViewGuest : Effect()
    object OnViewPayment : Effect()
    object OnViewPolicies : Effect()
    /**
     * guestCount may be null, so the handler must cope without a guest count.
     */
    data class OnViewProperty(
        val lodgingData: LodgingCover.Booked,
        val travelDates: TravelDates,
        val guestCount: LodgingGuestCount?
    ) : Effect()

    data class SavingsSummaryTapped(val summaryItemId: String, val action: Action) : Effect()

    data class OnVIPSupport(val vipSupportMenu: LodgingReservation.VipSupportMenu) : Effect()

    data class OnTripSummaryViewed(val trackingProperties: DefaultTrackable) : Effect()

    data class OnAboutTeamClicked(val howDoesItWorkLink: RemoteUILink) : Effect()

    /**
     * Takes any Trackable, while the viewed event requires a DefaultTrackable.
     */
    data class OnInviteButtonClicked(val trackingProperties: Trackable) : Effect()
}
