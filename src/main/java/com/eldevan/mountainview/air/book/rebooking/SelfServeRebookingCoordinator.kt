/*
 * Serves as the single coordinator for the self-serve rebooking checkout, taking the callbacks of
 * the price quote, confirmation details, trip protection, seat selection, seat map, loader, review
 * and payment steps. Most callbacks go straight to the shared BookingCoordinator, so rebooking
 * reuses the normal booking handlers. A few go elsewhere: navigation actions to BookingNavigator,
 * price freeze offers to the remote UI link navigator, passenger errors to the pax error
 * coordinator, and passenger changes to the error action tracker. Only swipe-to-purchase has logic
 * of its own. It reads the current rebooking flow from the rebooking context manager and writes
 * purchase params into the booking coordinator's context manager before it opens the purchase
 * loader.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.google.gson.JsonObject
import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.air.book.BookingPaxErrorCoordinator
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.seats.SeatMap
import com.eldevan.air.seats.SeatsSelection
import com.eldevan.air.seats.map.SeatMapCoordinator
import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.air.book.BookingCoordinator
import com.eldevan.mountainview.air.book.BookingNavigator
import com.eldevan.mountainview.air.book.ReviewBookingDetailsCoordinator
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsCoordinator
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels.ConfirmationDetails
import com.eldevan.mountainview.air.book.steps.confirmationdetails.Params
import com.eldevan.mountainview.air.book.steps.error.ErrorActionButtonTracker
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderCoordinator
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseCoordinator
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseParams
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary
import com.eldevan.mountainview.air.book.steps.purchase.VipSupportPurchaseParams
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCoordinator
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionCoordinator
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionLoaderCoordinator
import com.eldevan.mountainview.air.protection.offers.info.TripProtectionDetailsCoordinator
import com.eldevan.mountainview.air.shop.faredetail.FareDetailActivity
import com.eldevan.mountainview.booking.SelectTravelerResult
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.booking.paymentupc.AirPaymentUpcActivity
import com.eldevan.mountainview.booking.paymentupc.PaymentUpcCoordinator
import com.eldevan.payments.model.UnifiedPaymentMethod
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator

/**
 * Holds no state of its own; every field is a collaborator passed in, and the only state it writes
 * is bookingCoordinator.bookingContextManager.purchaseParams, in onSwipeToCompletePurchase.
 */
class SelfServeRebookingCoordinator(
    val bookingCoordinator: BookingCoordinator,
    val bookingPaxErrorCoordinator: BookingPaxErrorCoordinator,
    val bookingNavigator: BookingNavigator,
    val errorActionButtonTracker: ErrorActionButtonTracker,
    val remoteUiLinkNavigator: RemoteUiLinkNavigator,
    val selfServeRebookingContextManager: SelfServeRebookingContextManager
) : PriceQuoteCoordinator,
    ConfirmationDetailsCoordinator,
    TripProtectionDetailsCoordinator,
    PurchaseCoordinator,
    SeatsSelectionCoordinator,
    SeatMapCoordinator,
    SeatsSelectionLoaderCoordinator,
    BookingStepLoaderCoordinator,
    ReviewBookingDetailsCoordinator,
    PaymentUpcCoordinator {

    /**
     * Each one-line override whose body names bookingCoordinator passes its arguments unchanged
     * and returns that method's result.
     */
    override fun onContinueToPaymentWithoutSeats() = bookingCoordinator.onContinueToPaymentWithoutSeats()
    override fun onContinueToPaymentWithSeats(seatsSelection: SeatsSelection) = bookingCoordinator.onContinueToPaymentWithSeats(seatsSelection)
    override fun onStartSeatsSelection() = bookingCoordinator.onStartSeatsSelection()
    override fun onSeatsSelectionLoaded(seatMap: SeatMap) = bookingCoordinator.onSeatsSelectionLoaded(seatMap)
    override fun onSeatsSelectionLoadingError() = bookingCoordinator.onSeatsSelectionLoadingError()
    override fun onViewTermsAndConditions(url: String) = bookingCoordinator.onViewTermsAndConditions(url)
    override fun onSwipeToCompleteUPC(unifiedPaymentMethod: UnifiedPaymentMethod, vipSupportCreationJson: String?) =
        bookingCoordinator.onSwipeToCompleteUPC(unifiedPaymentMethod, vipSupportCreationJson)
    /**
     * Price freeze support goes to the navigator's customer support call, not through
     * bookingCoordinator.
     */
    override fun onRequestPriceFreezeSupport() = bookingNavigator.callPriceFreezeCustomerSupport()
    override fun onPriceQuoteCompleted(selectTravelerResult: SelectTravelerResult) = bookingCoordinator.onPriceQuoteCompleted(selectTravelerResult)
    /**
     * Opens the offer through the remote UI link navigator, with entry_screen set to checkout as
     * the only extra.
     */
    override fun viewPriceFreezeOffer(link: JsonObject) = remoteUiLinkNavigator.initiateRemoteUILink(link, extras = mapOf("entry_screen" to "checkout"))
    override fun onRequestHelp() = bookingCoordinator.onRequestHelp()

    /**
     * Passenger errors go to the dedicated pax error coordinator with both the link and the error
     * type.
     */
    override fun handleBookingPaxError(link: JsonObject, errorType: BookingPaxErrorCoordinator.ErrorType)
        = bookingPaxErrorCoordinator.handleError(link, errorType)

    override fun onViewSeatsPriceBreakdown(seatsSelection: SeatsSelection) = bookingCoordinator.onViewSeatsPriceBreakdown(seatsSelection)
    /**
     * index and forceReload are passed on here without any check.
     */
    override fun onOpenSeatsMapWebView(index: Int, forceReload: Boolean) = bookingCoordinator.onOpenSeatsMapWebView(index, forceReload)
    override fun onMalformedRedressNumberAcknowledged() = bookingCoordinator.onMalformedRedressNumberAcknowledged()
    override fun onNoLapInfantDiscountErrorAcknowledged() = bookingCoordinator.onNoLapInfantDiscountErrorAcknowledged()
    override fun onRequestPriceFreezeRefund(id: FrozenPrice.Id) = bookingCoordinator.onRequestPriceFreezeRefund(id)
    override fun onPurchaseCompleted(result: ShareableItinerary) = bookingCoordinator.onPurchaseCompleted(result)
    override fun onOpenRemoteUi(link: JsonObject) = bookingCoordinator.onOpenRemoteUi(link)
    override fun onSupportChat(supportChatAction: DetailedServerException.ErrorModal.ErrorAction.OpenSupportChat) =
        bookingCoordinator.onSupportChat(supportChatAction)
    override fun onOpenLink(link: String, isExternal: Boolean) = bookingCoordinator.onOpenLink(link, isExternal)
    override fun onContinueToPaymentUPC(args: AirPaymentUpcActivity.Args, purchaseParams: PurchaseParams) =
        bookingCoordinator.onContinueToPaymentUPC(args, purchaseParams)
    /**
     * Changing passengers is not carried out here: the action is only reported to the tracker as
     * unsupported, and no navigation follows.
     */
    override fun onChangePassengers(errorActionTrackable: DetailedServerException.ErrorActionTrackable) =
        errorActionButtonTracker.trackUnsupportedErrorAction(errorActionTrackable)
    override fun onPaymentDeclinedAcknowledged() = bookingCoordinator.onPaymentDeclinedAcknowledged()
    override fun onConfirmationDetailsCompleted(params: Params, confirmationDetails: ConfirmationDetails) =
        bookingCoordinator.onConfirmationDetailsCompleted(params, confirmationDetails)
    /**
     * Builds the purchase params here instead of forwarding the call, so that they carry the
     * rebooking flow type taken from selfServeRebookingContextManager.
     */
    override fun onSwipeToCompletePurchase(paymentMethod: PaymentMethod, vipSupportParams: VipSupportPurchaseParams, hasDefaultSelected: Boolean) {
        val paymentType = paymentMethod.cardType
        val rebookingFlow = selfServeRebookingContextManager.rebookingFlow
        // With no rebooking flow in the context manager this is null, and the purchase params
        // carry no rebooking type; otherwise it is a ChfarRebook keyed by the raw itinerary id
        // value.
        val rebookingFlowType = rebookingFlow?.let {
            RebookingFlowType.ChfarRebook(rebookingFlow.itineraryId.value)
        }
        // The arguments are positional: true, false and the two nulls fill PurchaseParams slots in
        // declaration order, so reordering that constructor's parameters of matching types would
        // silently change their meaning here.
        val purchaseParams = PurchaseParams(
            vipSupportParams, true, false,
            paymentType, null, null,
            rebookingFlowType
        )
        // The params are stored on the shared booking context manager before the loader opens; if
        // these two lines were swapped, the loader would open while the previous purchaseParams,
        // or none, were still in place.
        bookingCoordinator.bookingContextManager.purchaseParams = purchaseParams
        bookingNavigator.openCompletePurchaseLoader()
    }

    /**
     * Pricing detail is shown by the navigator directly.
     */
    override fun showPricingDetail() = bookingNavigator.showPricingDetail()
    /**
     * Back from the review step starts the fare detail screen through
     * HopperAppCompatActivity.popIntent from the navigator's current activity, instead of passing
     * back handling to bookingCoordinator.
     */
    override fun onReviewDetailsBackPressed() {
        with (bookingNavigator.activity){
            startActivity(HopperAppCompatActivity.popIntent(this, FareDetailActivity::class.java))
        }
    }

    override fun onAppUpgradeRequested() = bookingCoordinator.onAppUpgradeRequested()

    override fun close() = bookingCoordinator.close()

    override fun selectSeats(seatsSelection: SeatsSelection) = bookingCoordinator.selectSeats(seatsSelection)
}
