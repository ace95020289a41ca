/*
 * Declares what a hotel booking flow's coordinator must offer on top of the general coordinator
 * and loader contracts. That covers starting from booking information, fetching and reporting
 * price quotes, exercising price freezes, choosing guests and payment, purchasing, and the screens
 * after purchase. Every implementation exposes the booking context, tracking store and booking
 * manager as properties, so collaborators reach the booking's state through the coordinator.
 * Several outcomes, such as whether a quote refresh or a login succeeded, come back through
 * callbacks rather than return values.
 */
package com.eldevan.mountainview.lodging.booking

import com.google.gson.JsonObject
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.mountainview.lodging.booking.model.BookingInformation
import com.eldevan.mountainview.lodging.booking.model.GenericLearnMore
import com.eldevan.mountainview.lodging.booking.model.SlimLodgingReservation
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.freeze.exercise.ExercisePriceFreezeReference
import com.eldevan.mountainview.lodging.login.LoginSource
import com.eldevan.mountainview.lodging.payment.purchase.PurchaseArgs
import com.eldevan.mountainview.lodging.context.RemoteUIErrorModalData
import com.eldevan.mountainview.lodging.payment.viewmodel.ChecklistData
import com.eldevan.mountainview.lodging.payment.viewmodel.Effect
import com.eldevan.mountainview.lodging.payment.viewmodel.PurchaseReference
import com.eldevan.mountainview.lodging.pricefreeze.ExerciseResponse
import com.eldevan.mountainview.lodging.protection.ProtectionOffersState
import com.eldevan.mountainview.lodging.remoteui.ExerciseV2Reference
import com.eldevan.mountainview.lodging.room.model.Product
import com.eldevan.mountainview.lodging.room.model.ProductGroup
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.navigation.Coordinator
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payments.model.PaymentErrorModalAction
import com.eldevan.remote_ui.core.flow.Flow

interface BookingCoordinator : Coordinator, LoaderCoordinator {

    val bookingContext: BookingHotelContext

    val lodgingTrackingStore: LodgingTrackingStore

    /**
     * The full package name picks the lodging manager package's BookingManager, so no import is
     * needed for it.
     */
    val lodgingBookingManager: com.eldevan.mountainview.lodging.manager.booking.BookingManager

    /**
     * Only the booking information and tracking store are required; product group, product,
     * content source and entry point may all be null. The tracking store is passed here even
     * though the lodgingTrackingStore property also exposes one.
     */
    fun start(
        bookingInformation: BookingInformation,
        productGroup: ProductGroup?,
        product: Product?,
        lodgingTrackingStore: LodgingTrackingStore,
        contentSource: JsonObject?,
        entryPoint: LodgingSearchEntryPoint?
    )

    fun requestPriceQuote()

    /**
     * The suppression turns off the check that a function's parameter types are at least as
     * visible as the function itself.
     */
    @Suppress("EXPOSED_PARAMETER_TYPE")
    fun exercisePriceFreezeV2(exerciseReference: ExerciseV2Reference)

    /**
     * Goes on from an exercised price freeze: its booking, the room choice of an inexact match, or
     * the unavailable screen.
     */
    fun exercisePriceFreeze(exerciseResponse: ExerciseResponse, exerciseReference: ExercisePriceFreezeReference)

    fun openGuestSelection(useModal: Boolean)

    fun editGuest(guest: Guest)

    fun addNewGuest()

    fun onGuestChosen()

    /**
     * The default guest picked without the guest screen; null when the user has none.
     */
    fun onAutoSelection(guest: Guest?)

    fun onChoosePayment()

    fun onAddPayment()

    fun onOpenLodgingMap()

    fun onTermsAndConditions(hotelContent: JsonObject)

    /**
     * The callback is told whether the refreshed quote loaded.
     */
    fun updateQuote(updateQuoteCallback: (success: Boolean) -> Unit)

    /**
     * Title defaults to null and onResult to a callback that does nothing, so callers can start a
     * login without handling its outcome; the navigator's startLoginFlow has no such defaults.
     */
    fun startLoginFlow(
        source: LoginSource,
        title: String? = null,
        onResult: (success: Boolean) -> Unit = {}
    )

    /**
     * Either callback may be null: one receives remote UI error modal data, the other a payment
     * error modal action.
     */
    fun beginPurchase(
        purchaseReference: PurchaseReference,
        delegate: ((RemoteUIErrorModalData) -> Unit)?,
        onResult: ((PaymentErrorModalAction) -> Unit)?
    )

    fun onAbandonBooking()

    fun restartToHome()

    /**
     * Counterpart of priceQuoteLoaded; it carries no quote and no error details.
     */
    fun priceQuoteFailed()

    fun priceQuoteLoaded(
        quote: LodgingPriceQuote,
        showDialog: Boolean
    )

    fun onPaymentProcessSuccess(reservation: SlimLodgingReservation)

    fun onContinueBooking(confirmed : String)

    fun onRoomSelected(cheapestRoomId: String)

    fun launchRoomMedia(roomId: String)

    fun launchRoomInfo(roomInfoDetail: com.eldevan.mountainview.lodging.room.model.RoomInfoDetail)

    fun onViewPriceBreakdown()

    fun onCFARTakeover(suggestion: com.eldevan.mountainview.lodging.cfar.takeover.model.PricingSuggestion)

    /**
     * The quote arrives as a String, and standAlone is false unless the caller sets it.
     */
    fun launchPostSelectRoomLoading(priceQuote: String, standAlone: Boolean = false)

    fun callHotel(phoneNumber : String)

    fun onChoosePaymentUPC(purchaseArgs: PurchaseArgs)

    fun onEditPayment(paymentMethod: PaymentMethod)

    fun openGenericLearnMore(learnMore: GenericLearnMore, illustration: Int)

    fun finishCurrent()

    /**
     * The block receives the remote UI flow effect that is to be shown.
     */
    fun runIfPendingFlowsExist(block: (Effect.ShowRemoteUIFlow) -> Unit)

    /**
     * Unlike the navigator's openChecklistModal, this also takes the remote UI flow effect that
     * goes with the checklist.
     */
    fun openChecklistModal(checklistData: ChecklistData, remoteUIFlow: Effect.ShowRemoteUIFlow)

    fun onUnhandledError()

    fun onPaymentErrorModalRetryAction(action: PaymentErrorModalAction)

    /**
     * The first argument is a JsonObject, and the callback is told whether to go on to the payment
     * screen.
     */
    fun showWallet(bookingContextId : JsonObject, shouldContinueToPaymentScreen: (shouldContinue: Boolean) -> Unit)

    fun showUrl(url: String)

    fun onTapPriceFreezeInline(cancellationInformationContent: JsonObject)

    /**
     * The offers state may be null (a failed load) while the flow index is still reported.
     */
    fun onProtectionOffersFlowViewed(
        protectionOffers: ProtectionOffersState?,
        currentFlowIndex: Int
    )

    fun showCartAbandonTakeover(flow: Flow)

    fun onQuitConfirmationScreen(contextId: String?)

    fun openTipInformation(contextId: String)

    fun openExternalLink(url: String)

    fun openBookWithFriendsPostCheckoutFLow(mainAccountTravellerId: String)

}
