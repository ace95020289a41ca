/*
 * Holds everything known about one booked lodging stay: identifiers, the booked property, dates,
 * guests, prices, payment, policies, add-ons, cancellation state and ready-made UI components. The
 * class is a plain immutable record that does no validation, so callers must fill it consistently.
 * Some payloads stay raw Gson JSON for later interpretation.
 */
package com.eldevan.mountainview.lodging.booking.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.mountainview.lodging.booking.quote.LodgingBreakdown
import com.eldevan.mountainview.lodging.booking.quote.LodgingCheckInInstructions
import com.eldevan.mountainview.lodging.booking.quote.LodgingFeePrice
import com.eldevan.mountainview.lodging.booking.quote.LodgingPricing
import com.eldevan.mountainview.lodging.lodging.model.LodgingCover
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.mountainview.model.booking.UnifiedSlimPayment
import org.joda.time.LocalDate

/**
 * Only teamBuyReservationDetails has a default, so every other argument must be passed.
 * numberOfNights is stored beside the two dates and is never checked against them. Data-class
 * equality covers all fields, including the Gson values, which compare by content.
 */
data class LodgingReservation (
    val reservationId: String,
    val reservationUUID: String,
    val lodgingData: LodgingCover.Booked,
    val numberOfNights: Int,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val guests: List<Guest>,
    val userPricing: LodgingPricing?,
    val pricing: LodgingPricing,
    val unifiedPaymentMethod: UnifiedSlimPayment?,
    val providerOverrideText: LodgingProviderOverrideText?,
    val paymentSchedule: String?,
    val paymentCurrency: String?,
    val policies: List<LodgingCheckInInstructions.LodgingCheckInPolicy>,
    val opaqueProperties: String?,
    val trackingProperties: JsonElement?,
    val tipInfo: String?,
    val totalWithTip: String?,
    val roomType: String?,
    val bedType: String,
    val lodgingInsurance: LodgingInsurance?,
    val vipSupportPrice: LodgingFeePrice?,
    val vipSupportMenu: VipSupportMenu?,
    val cancellationStatus: CancellationStatus,
    val savingsSummaryItems: List<PossiblyTapable<ContentModelData.Component.SavingsSummaryItem, Action>>,
    val tripConfirmationBanner: PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>?,
    val priceBreakdown: LodgingBreakdown?,
    val groupBooking: JsonObject?,
    val hotelConfirmationCode: String?,
    val teamBuyReservationDetails: TeamBuyReservationDetails? = null
) {
    /**
     * Keeps the remote UI payload as an unparsed JsonObject, so its shape is checked only where it
     * is read.
     */
    data class VipSupportMenu (
        val remoteUILink: JsonObject
    )
}
