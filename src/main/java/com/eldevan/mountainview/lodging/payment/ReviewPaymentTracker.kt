/*
 * Declares the tracking calls for the review-payment screen, one method per user action or display
 * event. No method returns a value, so callers fire them and continue. Several calls carry the
 * screen state that produced the event.
 */
package com.eldevan.mountainview.lodging.payment

import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceChangeDirection
import com.eldevan.mountainview.lodging.payment.viewmodel.LodgingVipData

interface ReviewPaymentTracker {

    fun trackViewDetails()

    fun trackOnBackPressed()

    fun trackTappedPriceFreezeInline(titleText: String, priceFreezeHours: String)

    fun trackPriceBreakdownAppError(
        screenName: String,
        error: Throwable,
        isConversionError: Boolean
    )

    /**
     * vipData is nullable, so implementations must handle a screen that has no VIP data.
     */
    fun trackVIPDisplayed(vipData: LodgingVipData?)

    fun trackPoliciesClicked(isPoliciesExpanded: Boolean)

    fun trackGuestItemClicked()

    fun trackOpenMap()

    fun trackPriceChangeBannerDisplayed(priceChangeDirection: LodgingPriceChangeDirection, priceChangePercentage: Int)

    fun trackViewCancellationPolicy(isRefundable: Boolean)

    /**
     * Takes the same nullable vipData as trackVIPDisplayed, alongside the sold-out and
     * breakfast-perk flags.
     */
    fun trackHotelReviewDetails(
        isSoldOut: Boolean,
        vipData: LodgingVipData?,
        showFreeBreakfastPerks: Boolean
    )
}
