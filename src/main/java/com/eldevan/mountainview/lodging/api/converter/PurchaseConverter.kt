/*
 * Converts booking API models into lodging booking domain models through extension functions. The
 * main path is toLodgingReservation, which builds a LodgingReservation only after a cover extra is
 * found for the lodging. Nested parts such as insurance, cancellation status and the VIP support
 * menu are handed to the smaller converters here, and pricing and payment go to imported
 * converters.
 */
package com.eldevan.mountainview.lodging.api.converter

import com.eldevan.api.booking.toDomainModel
import com.eldevan.help.postbooking.model.PostBookingTipOffer
import com.eldevan.mountainview.lodging.api.duration
import com.eldevan.mountainview.lodging.api.booking.quote.converter.toLodgingBreakdown
import com.eldevan.mountainview.lodging.api.booking.quote.converter.toLodgingPrice
import com.eldevan.mountainview.lodging.api.booking.quote.converter.toLodgingPricing
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppCancellationStatus
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation
import com.eldevan.mountainview.lodging.api.booking.quote.model.Insurance
import com.eldevan.mountainview.lodging.api.booking.quote.model.ShareableReservation
import com.eldevan.mountainview.lodging.api.lodging.converter.getPrice
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.booking.model.CancellationStatus
import com.eldevan.mountainview.lodging.booking.model.LodgingInsurance
import com.eldevan.mountainview.lodging.booking.model.LodgingProviderOverrideText
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.lodging.booking.model.SlimLodgingReservation
import com.eldevan.mountainview.lodging.booking.quote.LodgingCheckInInstructions
import com.eldevan.mountainview.lodging.impossiblyfast.api.getLodgingCoverExtra

/**
 * Ids and tip info are read from the nested reservation. Optional parts (VIP support, protection
 * link, tip offer) stay null when absent. The unnamed null is passed by position, so Kotlin places
 * it in the constructor parameter declared at that same slot.
 */
fun ShareableReservation.getSlimLodgingReservation() =
    SlimLodgingReservation(
        reservationId = reservation.reservationId,
        reservationUUID = reservation.reservationUUID,
        tipInfo = reservation.tipInfo,
        vipSupportPrice = reservation.vipSupport?.getPrice(),
        postBookingProtectionOfferLink = protectionOfferLink?.link,
        trackingProperties = trackingProperties,
        null,
        postBookingTipOffer = postBookingTipOffer?.let { PostBookingTipOffer.fromApi(it) },
        confirmationEntryPointFlow = confirmationEntryPointFlow
    )

/**
 * The receiver may be null. Null and every subtype other than Available map to Unavailable, and
 * only Available carries its cancellableBefore value across.
 */
internal fun AppCancellationStatus?.toCancellationStatus() = if (this is AppCancellationStatus.Available) {
    CancellationStatus.Available(this.cancellableBefore)
} else {
    CancellationStatus.Unavailable
}

/**
 * Arguments are positional, so their order must match the LodgingInsurance constructor. The nested
 * price is flattened field by field into LodgingInsurance.Price.
 */
fun Insurance.toLodgingInsurance() = LodgingInsurance(id, opaqueAncillary, extraDetailText, viewDetailsUrl, introTitle, introSubtitle, LodgingInsurance.Price(price.currency, price.text, price.value, price.valueInUsd))

// Returns null when the lodging has no booked cover.
fun AppReservation.toLodgingReservation() = getLodgingCoverExtra(lodging)?.let {
    // Nullable API parts are converted with ?. and stay null when missing, but pricing is
    // converted unconditionally. numberOfNights is derived from the check-in and check-out dates
    // rather than read from the API. providerOverrideText is always wrapped, even when its inner
    // text is null. Each policy becomes one check-in policy that keeps its title and text.
    LodgingReservation(
        reservationId = reservationId,
        reservationUUID = reservationUUID,
        lodgingData = it,
        numberOfNights = StayDates(checkInDate, checkOutDate).duration,
        checkInDate = checkInDate,
        checkOutDate = checkOutDate,
        guests = guests,
        userPricing = userPricing?.toLodgingPricing(),
        pricing = pricing.toLodgingPricing(),
        unifiedPaymentMethod = unifiedPayment?.toDomainModel(),
        providerOverrideText = LodgingProviderOverrideText(providerOverrideText?.textRecoveryChargesAndServicesFees),
        paymentSchedule = paymentSchedule,
        paymentCurrency = paymentCurrency,
        policies = policies.map { policy -> LodgingCheckInInstructions.LodgingCheckInPolicy(title = policy.title, text = policy.text) },
        opaqueProperties = opaqueProperties,
        trackingProperties = trackingProperties,
        tipInfo = tipInfo,
        totalWithTip = totalWithTip,
        roomType = roomInfo?.name,
        bedType = bedTypes.description,
        lodgingInsurance = insurance?.toLodgingInsurance(),
        vipSupportPrice = vipSupport?.toLodgingPrice(),
        vipSupportMenu = vipSupportMenu?.toVIPSupportMenu(),
        cancellationStatus = cancellationStatus.toCancellationStatus(),
        savingsSummaryItems = savingsSummaryItems,
        tripConfirmationBanner = tripConfirmationBanner,
        priceBreakdown = priceBreakdown?.toLodgingBreakdown(),
        groupBooking = groupBooking,
        hotelConfirmationCode = hotelConfirmationCode,
    )
}

/**
 * Only remoteUILink is carried into the domain menu.
 */
fun AppReservation.AppVIPSupportMenu.toVIPSupportMenu() = LodgingReservation.VipSupportMenu(remoteUILink = remoteUILink)
