package com.eldevan.mountainview.lodging.trip.summary

import com.eldevan.databinding.TextState
import com.eldevan.hopper_ui.views.savingsummary.SavingsSummaryItem
import com.eldevan.mountainview.lodging.booking.quote.LodgingCheckInInstructions
import com.eldevan.mountainview.lodging.booking.quote.LodgingPricing
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.remote_ui.android.entrypoints.RemoteUIEntryPoint
import org.joda.time.LocalDate

sealed class ViewState() {
    /**
     * guestEmail and the two team-buy fields at the end have defaults, so only they may be
     * omitted; a state without a pending team-buy view shows no share view. Lambdas are
     * compared by identity, so two states with equal data but newly created on* callbacks are not
     * equal under the generated equals.
     */
    data class Loaded(
        val id: String,
        val name: String,
        val location: String,
        val phone: String?,
        val checkInTime: LocalDate,
        val checkOutTime: LocalDate,
        val travelDates: TravelDates,
        val roomType: String?,
        val guestName: String,
        val guestEmail: String = "",
        val paymentMethodText: TextState.Value,
        val priceBreakdown: LodgingPricing,
        val currency: String,
        val checkInInstructions: List<LodgingCheckInInstructions.LodgingCheckInPolicy>,
        val onViewLocation: () -> Unit,
        val onViewGuest: () -> Unit,
        val onViewPayment: () -> Unit,
        val onViewProperty: () -> Unit,
        val onViewPolicies: () -> Unit,
        val carouselItems: ArrayList<CarouselItem>,
        val showCarousel: Boolean,
        val isVIP: Boolean,
        val savingsSummary: ArrayList<SavingsSummaryItem>,
        val groupStatusEntryPoint: RemoteUIEntryPoint?,
        val hotelConfirmationCode: String?,
        val teamBuyPendingView: TeamBuyReservationView? = null,
        val showTeamBuyShareDialog: Boolean = false
    ) : ViewState()

}
