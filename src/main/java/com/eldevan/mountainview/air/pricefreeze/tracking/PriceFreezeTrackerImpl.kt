/*
 * Turns price-freeze screen callbacks into analytics events: each callback contextualizes one
 * AirMixpanelEvent, sometimes appends extra properties, and hands it to track. Members not written
 * here, such as track, addForwardTrackingInfo and flush, come from the two injected delegates, and
 * the class keeps no fields beyond them. On construction the entry point is stored under one
 * forward-tracking key, and onTripAndOfferLoaded may store trip and offer properties under a
 * second key. close flushes the forward tracker.
 */
package com.eldevan.mountainview.air.pricefreeze.tracking

import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.mountainview.air.pricefreeze.PriceFreezeCoordinator
import com.eldevan.mountainview.air.pricefreeze.info.PriceFreezeInfoFragment
import com.eldevan.mountainview.air.pricefreeze.offer.PriceFreezeOfferActivity
import com.eldevan.mountainview.air.pricefreeze.payment.PriceFreezePaymentActivity
import com.eldevan.mountainview.air.pricefreeze.purchase.PriceFreezePurchaseFragment
import com.eldevan.mountainview.mixpanel.ForwardTrackingTracker
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.BACK_BUTTON
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.CONFIRM_PRICE_FREEZE
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.MODAL_ALERT
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.PRICE_FREEZE_CHANGE_ITINERARY
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.PRICE_FREEZE_CHOOSE_PAYMENT
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.PRICE_FREEZE_COMPLETE_BUY
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.PRICE_FREEZE_PAYMENT_CONFIRMATION_DETAILS
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.PRICE_FREEZE_REVIEW_DETAILS
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.PRICE_FREEZE_VIEW_PAYMENT
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.TAPPED_PRICE_FREEZE_CHANGE_PAX
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.VIEW_PRICE_FREEZE
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.VIEW_PRICE_FREEZE_INFO
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable

class PriceFreezeTrackerImpl(
    entryPoint: PriceFreezeCoordinator.EntryPoint,
    private val runningBunnyTracker: RunningBunnyDialog.Tracker,
    private val tracker: ForwardTrackingTracker
) : PriceFreezeInfoFragment.Tracker,
    PriceFreezeOfferActivity.Tracker,
    PriceFreezePaymentActivity.Tracker,
    PriceFreezePurchaseFragment.Tracker,
    RunningBunnyDialog.Tracker by runningBunnyTracker,
    ForwardTrackingTracker by tracker {

    /**
     * The entryPoint parameter is not kept as a field, so it is read only here, once per instance.
     * For example, ConfirmItinerary stores "Itinerary" under price_freeze_entry.
     */
    init {
        addForwardTrackingInfo("com.eldevan.mountainview.air.pricefreeze.INITIAL_DETAILS", trackable {
            put("price_freeze_entry", entryPoint.getTrackingValue())
        })
    }

    // Price Freeze: "View Price Freeze Info"
    override fun onViewOfferDetails() {
        track(VIEW_PRICE_FREEZE_INFO.contextualize())
    }

    // Price Freeze: "View Price Freeze"
    override fun onTripAndOfferDetailsLoaded(properties: Trackable?) {
        track(VIEW_PRICE_FREEZE.contextualize().appendTrackingArgs(properties))
    }

    // Price Freeze: Tap "Confirm"
    override fun onOfferDetailsAcknowledged() {
        track(CONFIRM_PRICE_FREEZE.contextualize())
    }

    // Price Freeze (Sub): Tap on "Back Button"
    override fun onOfferDetailsCanceled() {
        track(BACK_BUTTON.contextualize())
    }

    // Price Freeze: "View Review Details"
    override fun onTripAndOfferLoaded(trackingProperties: Trackable?) {
        // Null properties skip only the forward-tracking update. The review-details event below is
        // tracked in both cases.
        if (trackingProperties != null) {
            // To forward
            addForwardTrackingInfo("com.eldevan.mountainview.air.pricefreeze.TRIP_AND_OFFER", trackingProperties)
        }
        track(PRICE_FREEZE_REVIEW_DETAILS.contextualize())
    }

    // Price Freeze (Sub): Tapped "Change #Travelers"
    override fun onChangeTravelersCount() {
        track(TAPPED_PRICE_FREEZE_CHANGE_PAX.contextualize())
    }

    // Price Freeze: Tapped "Change Itinerary"
    override fun onTappedChangeItinerary(trackingProperties: Trackable?) {
        track(PRICE_FREEZE_CHANGE_ITINERARY.contextualize().appendTrackingArgs(trackingProperties))
    }

    /**
     * Success and failure share PRICE_FREEZE_COMPLETE_BUY and differ only in the Success flag.
     * Success also carries the frozen price's tracking properties, which are appended before the
     * flag is set.
     */
    override fun onPurchaseSuccess(frozenPrice: FrozenPrice) {
        track(
            PRICE_FREEZE_COMPLETE_BUY.contextualize()
                .appendTrackingArgs(frozenPrice.trackingProperties)
                .put("Success", true)
        )
    }

    /**
     * No FrozenPrice exists on failure, so this event carries only Success set to false.
     */
    override fun onPurchaseFailure() {
        track(
            PRICE_FREEZE_COMPLETE_BUY.contextualize()
                .put("Success", false)
        )
    }

    /**
     * Description takes the message and falls back to the title. For example, title "Error" with a
     * null message gives "Error", and when both are null the value put is null.
     */
    override fun onPurchaseErrorDialog(title: CharSequence?, message: CharSequence?) {
        track(MODAL_ALERT.contextualize().put("type", "FareLockError").put("Description", message?.toString() ?: title?.toString()))
    }

    // Price Freeze (Sub): View Payment Method
    override fun onViewPayment() {
        track(PRICE_FREEZE_VIEW_PAYMENT.contextualize())
    }

    // Price Freeze (Sub): Choose Payment Method
    override fun onChoosePayment() {
        track(PRICE_FREEZE_CHOOSE_PAYMENT.contextualize())
    }

    // Price Freeze (Sub): Payment Confirmation Details
    override fun onPaymentConfirmation() {
        track(PRICE_FREEZE_PAYMENT_CONFIRMATION_DETAILS.contextualize())
    }

    /**
     * Closing only flushes the forward tracker. Nothing else is released here.
     */
    override fun close() {
        flush()
    }
}
