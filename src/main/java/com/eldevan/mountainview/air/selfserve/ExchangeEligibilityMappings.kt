/*
 * Maps the exchange eligibility API response onto TripExchangeManager's ExchangeEligibility, using
 * private helpers for slice eligibility and travel credits. The tracking properties are built once
 * and attached to every outcome except Unknown.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.selfserve.TravelCredit
import com.eldevan.air.selfserve.TravelCreditAmount
import com.eldevan.air.selfserve.TravelCreditStatus
import com.eldevan.air.selfserve.TripExchangeManager.ExchangeEligibility
import com.eldevan.air.selfserve.api.exchange.ExchangeEligibilityDetails
import com.eldevan.air.selfserve.api.exchange.ExchangeEligibilityDetails.ExchangeEligibilityType
import com.eldevan.air.selfserve.api.exchange.ExchangeEligibilityResponse
import com.eldevan.tracking.event.trackable
import com.eldevan.air.selfserve.api.exchange.TravelCredit as ApiTravelCredit

/**
 * A response without details, an Error or Unknown type, and an FTC type without a credit all map
 * to Unknown. A missing slice eligibility reads as Unknown, a missing penalty as 0 with no
 * currency and a missing shop flag as not shop eligible.
 */
internal fun ExchangeEligibilityResponse.toExchangeEligibility(): ExchangeEligibility {
    // Built before the details check, so a response with no details discards it and returns
    // Unknown.
    val tracking = trackingProperties?.let { blob -> trackable { putAll(blob) } }
    val details = tripExchangeEligibility ?: return ExchangeEligibility.Unknown
    // Read once and shared by both eligible branches.
    val isShopEligible = details.isShopEligible ?: false
    return when (details.eligibility) {
        // The outbound slice always yields a SliceEligibility, because a null one goes through the
        // nullable receiver and becomes Unknown. A null return slice stays null.
        ExchangeEligibilityType.Eligible -> ExchangeEligibility.EligibleNormal(
            outboundSlice = details.outboundEligibility.toSliceEligibility(),
            returnSlice = details.returnEligibility?.toSliceEligibility(),
            cancelPenaltyAmount = ExchangeEligibility.CancelPenaltyAmount(
                details.cancelPenaltyAmount?.amount ?: 0,
                details.cancelPenaltyAmount?.currency ?: ""
            ),
            isShopEligible = isShopEligible,
            trackingProperties = tracking,
        )
        // When travelCredit is missing, the result is Unknown, and the shop flag and tracking are
        // dropped.
        ExchangeEligibilityType.EligibleFTC -> details.travelCredit
            ?.let { ExchangeEligibility.EligibleFTC(it.toTravelCredit(), isShopEligible, tracking) }
            ?: ExchangeEligibility.Unknown
        ExchangeEligibilityType.Ineligible -> ExchangeEligibility.IneligibleNormal(tracking)
        ExchangeEligibilityType.IneligibleContactAirline -> ExchangeEligibility.IneligibleContactAirline(tracking)
        ExchangeEligibilityType.IneligibleVoid -> ExchangeEligibility.IneligibleVoid(tracking)
        ExchangeEligibilityType.IneligibleTripCancelled -> ExchangeEligibility.IneligibleTripCancelled(tracking)
        // Callers cannot tell an Error response apart from an Unknown one.
        ExchangeEligibilityType.Error,
        ExchangeEligibilityType.Unknown -> ExchangeEligibility.Unknown
    }
}

/**
 * The else branch catches a null receiver, a null value and any member other than the two listed.
 */
private fun ExchangeEligibilityDetails.SliceEligibility?.toSliceEligibility() =
    ExchangeEligibility.SliceEligibility(
        when (this?.sliceExchangeEligibility) {
            ExchangeEligibilityDetails.SliceEligibility.ExchangeEligibility.Eligible ->
                ExchangeEligibility.SliceEligibility.ExchangeEligibility.Eligible
            ExchangeEligibilityDetails.SliceEligibility.ExchangeEligibility.Ineligible ->
                ExchangeEligibility.SliceEligibility.ExchangeEligibility.Ineligible
            else -> ExchangeEligibility.SliceEligibility.ExchangeEligibility.Unknown
        }
    )

/**
 * As for itinerary credits, an unknown status is treated as Expired.
 */
private fun ApiTravelCredit.toTravelCredit() = TravelCredit(
    id = id,
    credit = credit,
    creditAmount = TravelCreditAmount(creditAmount.amount, creditAmount.currency),
    penalty = penalty,
    penaltyAmount = penaltyAmount?.let { amount -> TravelCreditAmount(amount.amount, amount.currency) },
    rebookDeadline = rebookDeadline,
    travelDeadline = travelDeadline,
    status = when (status) {
        ApiTravelCredit.Status.Available -> TravelCreditStatus.Available
        ApiTravelCredit.Status.Redeemed -> TravelCreditStatus.Redeemed
        // Merged into Expired, so a credit whose status is not recognised is never reported as
        // Available.
        ApiTravelCredit.Status.Expired,
        ApiTravelCredit.Status.Unknown -> TravelCreditStatus.Expired
    },
)
