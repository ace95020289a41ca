/*
 * Drives the flight booking funnel from price quote to confirmation by reacting to callbacks from
 * each checkout screen and starting the next one. A priced quote is stored in
 * BookingContextManager, then seat selection loads; with or without seats the flow moves to
 * payment, optional protection offers, confirmation details, review, purchase, a cross-sell
 * loading dialog and finally the confirmation screen. BookingContextManager is the shared state:
 * the traveler result, confirmation details and purchase params written by earlier callbacks are
 * read by later ones, so those callbacks must run in funnel order. The unified-payment flag on
 * PaymentsExperimentsManager switches several steps: it skips the payment picker and delays
 * closing the booking navigator.
 */
package com.eldevan.mountainview.air.book

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.ParcelUuid
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.air.book.AirCacheManager
import com.eldevan.air.book.views.Effect
import com.eldevan.air.book.BookingPaxErrorCoordinator
import com.eldevan.air.book.countdown.CountdownCoordinator
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.protection.toDomainModels
import com.eldevan.air.protection.offers.ProtectionOffersCoordinator
import com.eldevan.air.protection.offers.ProtectionOffersCoordinatorImpl
import com.eldevan.air.protection.offers.ProtectionOffersManager
import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.air.protection.offers.models.InfoScreen
import com.eldevan.air.protection.offers.models.OfferChoice
import com.eldevan.air.protection.offers.models.ProtectionOffers
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.air.seats.SeatMap
import com.eldevan.air.seats.SeatsSelection
import com.eldevan.air.seats.map.SeatMapCoordinator
import com.eldevan.air.xsell.model.AirXSellBanners
import com.eldevan.browser.BrowserNavigator
import com.eldevan.error.DetailedServerException
import com.eldevan.help.HelpCenter
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.activities.ExtrasIdKey
import com.eldevan.mountainview.adapters.PriceDetail
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsCoordinator
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels
import com.eldevan.mountainview.air.book.steps.confirmationdetails.Params
import com.eldevan.mountainview.air.book.steps.purchase.ChosenInstallmentId
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseCoordinator
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseParams
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary
import com.eldevan.mountainview.air.book.steps.purchase.VipSupportPurchaseParams
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCoordinator
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionCoordinator
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionLoaderCoordinator
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatsSelectionContext
import com.eldevan.mountainview.air.book.steps.seats.selection.SeatsSelectionActivity
import com.eldevan.mountainview.air.book.steps.seats.selection.loader.SeatsSelectionLoaderFragment
import com.eldevan.mountainview.air.book.steps.seats.map.SeatMapActivity
import com.eldevan.mountainview.air.book.xsell.XSellLoadingFragment
import com.eldevan.mountainview.air.pricefreeze.refund.PriceFreezeRefundCoordinator
import com.eldevan.mountainview.air.protection.offers.downstream.DownstreamProtectionOffersCoordinator
import com.eldevan.mountainview.air.protection.offers.info.OfferInfoFragment
import com.eldevan.mountainview.air.protection.offers.info.TripProtectionDetailsCoordinator
import com.eldevan.mountainview.booking.SelectTravelerResult
import com.eldevan.mountainview.booking.confirmation.ConfirmationActivity
import com.eldevan.mountainview.booking.passengers.SelectPassengerActivity
import com.eldevan.mountainview.booking.paymentmethods.DownstreamProtectionOffersActivity
import com.eldevan.mountainview.booking.paymentmethods.SelectPaymentMethodActivity
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.booking.paymentupc.AirPaymentUpcActivity
import com.eldevan.mountainview.booking.paymentupc.PaymentUpcCoordinator
import com.eldevan.mountainview.booking.reviewdetails.ReviewDetailsActivity
import com.eldevan.mountainview.booking.tripdetail.PaymentDetailActivity
import com.eldevan.mountainview.cache.BundleLruCache
import com.eldevan.mountainview.core.R.anim
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellBannerData
import com.eldevan.mountainview.hopperui.TakeoverDataNavigator
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.destinationName
import com.eldevan.mountainview.models.v2.booking.itinerary.hopperLocator
import com.eldevan.mountainview.models.v2.booking.itinerary.primaryLocators
import com.eldevan.mountainview.models.v2.seats.toPriceDetailSections
import com.eldevan.mountainview.models.v2.seats.toPriceDetailTotalSection
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.contextId
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.payments.managers.PaymentsExperimentsManager
import com.eldevan.payments.model.UnifiedPaymentMethod
import com.eldevan.remote_ui.actions.RemoteUILinkFlowDataLoader
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker
import com.eldevan.utils.Option
import java.util.UUID
import org.parceler.Parcels

/**
 * Implements every step coordinator of the booking funnel in one object, so each screen reports
 * back to the same instance and shares its BookingContextManager state. Screens start through
 * bookingNavigator's activity and activityStarter, and each intent carries "contextIdKey" so the
 * next screen can resolve this coordinator from the same scope. Protection offer callbacks go to a
 * private ProtectionOffersCoordinatorImpl built from the gson, ancillary, navigator, tracking and
 * loader dependencies passed in here.
 */
class BookingCoordinator(
    private val searchFlightsNavigator: SearchFlightsNavigator,
    internal val bookingNavigator: BookingNavigator,
    internal val bookingContextManager: BookingContextManager,
    gson: Gson,
    private val ancillaryManager: ShopFareAncillaryManager,
    private val seatsSelectionContext: ShoppingSeatsSelectionContext,
    private val seatsSelectionTracker: SeatsSelectionActivity.Tracker,
    private val seatsMapLoaderTracker: SeatsSelectionLoaderFragment.Tracker,
    private val forwardTrackingTracker: ForwardTrackingTracker,
    private val cacheManager: AirCacheManager,
    private val browserNavigator: BrowserNavigator,
    private val remoteUiLinkNavigator: RemoteUiLinkNavigator,
    private val funnelNavigator: TakeoverDataNavigator,
    remoteUILinkFlowDataLoader: RemoteUILinkFlowDataLoader,
    private val bookingPaxErrorCoordinator: BookingPaxErrorCoordinator,
    private val paymentsExperimentManager: PaymentsExperimentsManager,
    private val bookingExperimentManager: BookingExperimentsManager,
) : PriceQuoteCoordinator,
    ConfirmationDetailsCoordinator,
    TripProtectionDetailsCoordinator,
    PurchaseCoordinator,
    ReviewBookingDetailsCoordinator,
    PaymentUpcCoordinator,
    SeatsSelectionLoaderCoordinator,
    SeatsSelectionCoordinator,
    SeatMapCoordinator,
    DownstreamProtectionOffersCoordinator,
    CountdownCoordinator,
    ProtectionOffersCoordinator {

    /**
     * Ends the booking navigator's current screen; several steps below call this after starting
     * the next screen.
     */
    override fun close() {
        bookingNavigator.close()
    }

    /**
     * Set only in unified-payment mode by onContinueToPaymentWithSeats, so the seats screen stays
     * open until the next screen has started. It is cleared, and the navigator closed, either when
     * downstream protection offers open in onSubmitPaymentMethod or, when there are no offers, in
     * onConfirmationDetailsCompleted.
     */
    var deferClosingBookingNavigator = false
    /**
     * Clears any stored seat choice, then goes to payment with the stored traveler result. Throws
     * IllegalArgumentException if no price quote has completed, because selectTravelersResult is
     * still null then.
     */
    fun continueWithoutSeats() {
        seatsSelectionContext.setSeatSelection(Option.none)
        openPaymentSelection(bookingContextManager.selectTravelersResult ?: throw IllegalArgumentException("The selectTravelersResult cannot be null"))
    }

    /**
     * Stores the confirmation details for later steps, then opens the review screen with the quote
     * data and payment method passed as wrapped parcels.
     */
    override fun onConfirmationDetailsCompleted(
        params: Params,
        confirmationDetails: ConfirmationDetailsManagerModels.ConfirmationDetails,
    ) {
        bookingContextManager.confirmationDetails = confirmationDetails
        with(bookingNavigator) {
            val intent = Intent(activity, ReviewDetailsActivity::class.java).apply {
                putExtra("priceQuoteData", Parcels.wrap(params.selectTravelerResult.priceQuoteData))
                putExtra("paymentMethod", Parcels.wrap(params.paymentMethod))
            }
            // The extras are moved into the bundle cache; the intent only carries their id
            val extras = intent.extras
            if (extras != null) {
                // The empty bundle drops the parcels from the intent before the cache id is added,
                // so only the id travels with it.
                intent.replaceExtras(Bundle())
                val extrasId = ParcelUuid(UUID.randomUUID())
                BundleLruCache.addToCache(extrasId.uuid, extras)
                // Registers an observer on the starting activity's lifecycle with the same id as
                // the cached bundle.
                activity.lifecycle.addObserver(BundleLruCache.AddToCacheLifecycleObserver(extrasId.uuid))
                intent.putExtra(ExtrasIdKey, extrasId)
            }
            // The review screen slides in from the right while the current screen partly fades
            // out.
            val transition = ActivityOptions.makeCustomAnimation(activity, anim.slide_in_right, anim.partial_fade_out)
            activityStarter.startActivity(intent.putExtra("contextIdKey", contextId), transition.toBundle())
        }
        // This closes the seats screen that stayed open in the unified-payment path when there
        // were no protection offers. Example: seats confirmed sets the flag, the payment picker is
        // skipped, there are no offers, the confirmation loader runs, and then this branch clears
        // the flag and closes.
        if (paymentsExperimentManager.useUPCForAirPaymentsWithUnifiedPaymentId && deferClosingBookingNavigator) {
            deferClosingBookingNavigator = false
            bookingNavigator.close()
        }
    }

    /**
     * Opens a price breakdown for the chosen seats, with the total section first and then one
     * section per seat segment. The currency comes from the itinerary's total pricing, and the
     * third PriceDetail argument is null.
     */
    override fun onViewSeatsPriceBreakdown(seatsSelection: SeatsSelection) {
        // Throws IllegalArgumentException when no price quote has completed yet.
        val selectTravelerResult = bookingContextManager.selectTravelersResult ?: throw IllegalArgumentException("The selectTravelersResult cannot be null")
        val itinerary = selectTravelerResult.priceQuoteData.itinerary
        with(bookingNavigator) {
            val sections = seatsSelection.toPriceDetailSections(activity)
            val priceDetails = seatsSelection.toPriceDetailTotalSection(activity) + sections
            val total = itinerary.itineraryPricing.pricing.totalPricing.currency
            val priceDetail = PriceDetail(priceDetails, total, null)

            activityStarter.startActivity(
                Intent(activity, PaymentDetailActivity::class.java)
                    .putExtra("Itinerary", Parcels.wrap<Itinerary>(itinerary))
                    .putExtra("PriceDetail", priceDetail)
                    .putExtra("ScreenTitle", R.string.seats_total_cost),
                null,
            )
        }
    }

    /**
     * With the unified-payment flag on, the payment picker is skipped and the method is submitted
     * as null, so payment is chosen later on the unified payment screen. Otherwise
     * SelectPaymentMethodActivity opens with the traveler result.
     */
    fun openPaymentSelection(selectTravelersResult: SelectTravelerResult) {
        if (paymentsExperimentManager.useUPCForAirPaymentsWithUnifiedPaymentId) {
            onSubmitPaymentMethod(null, selectTravelersResult)
        } else {
            with(bookingNavigator) {
                val intent = Intent(activity, SelectPaymentMethodActivity::class.java)
                    .putExtra("select_pax", Parcels.wrap<SelectTravelerResult>(selectTravelersResult))
                    .putExtra("contextIdKey", contextId)
                activityStarter.startActivity(intent, null)
            }
        }
    }

    /**
     * Saves the quote result first, because seat selection and every later step read
     * selectTravelersResult from the context manager.
     */
    override fun onPriceQuoteCompleted(selectTravelerResult: SelectTravelerResult) {
        bookingContextManager.selectTravelersResult = selectTravelerResult
        onStartSeatsSelection()
    }

    /**
     * Chooses the step after payment. With no protection offers the confirmation details loader
     * opens at once with an empty list of chosen presentations. With offers, unified-payment mode
     * opens DownstreamProtectionOffersActivity; the other mode runs the offers flow here.
     */
    fun onSubmitPaymentMethod(paymentMethod: PaymentMethod?, selectTravelerResult: SelectTravelerResult) {
        val protectionOffers = selectTravelerResult.priceQuoteData.protectionOffers
        // Null offers and an empty presentations list both count as no offers.
        val hasProtectionOffers = protectionOffers?.presentations?.isNotEmpty() ?: false
        if (!hasProtectionOffers) {
            bookingNavigator.openConfirmationDetailsLoader(selectTravelerResult, paymentMethod, emptyList())
        } else {
            if (paymentsExperimentManager.useUPCForAirPaymentsWithUnifiedPaymentId) {
                with(bookingNavigator) {
                    activityStarter.startActivity(
                        Intent(activity, DownstreamProtectionOffersActivity::class.java)
                            .putExtra("contextIdKey", contextId),
                        null,
                    )
                }
                // Closes the seats screen left open by onContinueToPaymentWithSeats, now that the
                // offers screen has started.
                if (deferClosingBookingNavigator) {
                    deferClosingBookingNavigator = false
                    bookingNavigator.close()
                }
            } else {
                startDownstreamProtectionOffers(paymentMethod)
            }
        }
    }

    /**
     * Tracks the skip using the seat map's tracking properties, which are null when no seat map
     * was loaded.
     */
    override fun onContinueToPaymentWithoutSeats() {
        val trackingProperties = seatsSelectionContext.seatMap?.seatsInfo?.trackingProperties
        seatsSelectionTracker.onSkippedSeatsSelection(trackingProperties)
        continueWithoutSeats()
    }

    override fun onViewTermsAndConditions(url: String) {
        searchFlightsNavigator.openLinkInFramedWebView(url)
    }

    /**
     * Records the confirmed seats, then goes to payment. In unified-payment mode closing is
     * deferred through deferClosingBookingNavigator; otherwise the seats screen closes right after
     * the payment screen starts.
     */
    override fun onContinueToPaymentWithSeats(seatsSelection: SeatsSelection) {
        seatsSelectionTracker.onConfirmedSeatsSelection(seatsSelection)
        // Throws IllegalArgumentException when the price quote has not completed.
        val selectTravelerResult = bookingContextManager.selectTravelersResult ?: throw IllegalArgumentException("The selectTravelersResult cannot be null")
        if (paymentsExperimentManager.useUPCForAirPaymentsWithUnifiedPaymentId) {
            deferClosingBookingNavigator = true
            openPaymentSelection(selectTravelerResult)
        } else {
            openPaymentSelection(selectTravelerResult)
            bookingNavigator.close()
        }
    }

    /**
     * Success is tracked for any map. Only SeatMap.Available is stored and opens the seats screen
     * in booking mode; any other kind of map continues to payment without seats.
     */
    override fun onSeatsSelectionLoaded(seatMap: SeatMap) {
        seatsMapLoaderTracker.trackSeatMapLoadingSuccess(seatMap)
        if (seatMap is SeatMap.Available) {
            seatsSelectionContext.setSeatMap(seatMap)
            with(bookingNavigator) {
                activityStarter.startActivity(
                    Intent(activity, SeatsSelectionActivity::class.java)
                        .putExtra("IS_BOOKING_KEY", true)
                        .putExtra("contextIdKey", contextId),
                    null,
                )
            }
        } else {
            continueWithoutSeats()
        }
    }

    /**
     * A failed seat map load tracks the failure and does not stop the booking; the flow continues
     * to payment with no seats.
     */
    override fun onSeatsSelectionLoadingError() {
        seatsMapLoaderTracker.trackSeatMapLoadingFailure()
        continueWithoutSeats()
    }

    /**
     * Resets the shared seat context so no map or choice from an earlier attempt is reused, then
     * puts the loader fragment in place of the activity's content. onSeatsSelectionLoaded and
     * onSeatsSelectionLoadingError in this class handle its two outcomes.
     */
    override fun onStartSeatsSelection() {
        seatsSelectionContext.reset()
        SeatsSelectionLoaderFragment().apply {
            // Keeps any arguments the fragment already has and adds the context id so the loader
            // can resolve this coordinator.
            arguments = (arguments ?: Bundle()).apply {
                putString("contextIdKey", bookingNavigator.contextId)
            }
        }.let { fragment ->
            bookingNavigator.activity.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, "SeatsSelectionLoader")
                .commit()
        }
    }

    override fun showPricingDetail() = bookingNavigator.showPricingDetail()

    override fun onRequestHelp() {
        bookingNavigator.helpCenter.displayArticle(HelpCenter.Article.ErrorWhileCheckingOut)
    }

    /**
     * Stores the chosen seats in the shared seat context and closes the seat map screen. Each
     * segment's isOutgoing is true when the seat map's first slice has a segment with the same
     * origin and destination codes, false when it has none, and null when there is no seat map or
     * no slice.
     */
    override fun selectSeats(seatsSelection: SeatsSelection) {
        val slices = seatsSelectionContext.seatMap?.seatsInfo?.slices
        // A segment is available when the first slice of the seat map has a segment on the same route
        val sliceSegments = seatsSelection.segments
            .map { segment ->
                segment.copy(
                    isOutgoing = slices?.firstOrNull()?.segments?.any { seat ->
                        seat.destination == segment.destinationCode && seat.origin == segment.originCode
                    },
                )
            }
        val alignedSegmentsSeatsSelection = seatsSelection.copy(segments = sliceSegments)
        // The stored choice is the copy with recomputed isOutgoing values, not the selection that
        // was passed in.
        seatsSelectionContext.setSeatSelection(Option(alignedSegmentsSeatsSelection))
        bookingNavigator.close()
    }

    /**
     * This, and the three handlers below, sends the user back to passenger selection after the
     * error.
     */
    override fun onPaymentDeclinedAcknowledged() {
        bookingNavigator.resumePassengerSelection()
    }

    override fun onChangePassengers(errorActionTrackable: DetailedServerException.ErrorActionTrackable) {
        bookingNavigator.resumePassengerSelection()
    }

    override fun onNoLapInfantDiscountErrorAcknowledged() {
        bookingNavigator.resumePassengerSelection()
    }

    override fun onMalformedRedressNumberAcknowledged() {
        bookingNavigator.resumePassengerSelection()
    }

    /**
     * Returns to SelectPassengerActivity through popIntent and starts it with the activity itself,
     * not activityStarter.
     */
    override fun onReviewDetailsBackPressed() {
        with(bookingNavigator) {
            activity.startActivity(HopperAppCompatActivity.popIntent(activity, SelectPassengerActivity::class.java))
        }
    }

    /**
     * Starts the seat map screen for the given map id, passing on whether it runs inside booking
     * and adding the context id.
     */
    override fun onOpenSeatsMapWebView(seatMapId: Int, isInsideBooking: Boolean) {
        SeatMapActivity.intent(bookingNavigator.activity, seatMapId, isInsideBooking)
            .putExtra("contextIdKey", bookingNavigator.contextId).run {
                bookingNavigator.activityStarter.startActivity(this, null)
            }
    }

    fun onTermsAndConditionsClicked() {
        browserNavigator.openLinkInFramedWebView("https://www.app.example/legal/terms-and-conditions")
    }

    /**
     * Frameless links open in a frameless web view and return early; all other links open in a
     * framed one.
     */
    override fun onOpenLink(link: String, frameless: Boolean) {
        if (frameless) {
            browserNavigator.openLinkInFramelessWebView(link)
            return
        }
        browserNavigator.openLinkInFramedWebView(link)
    }

    /**
     * Restarting the flow resumes at passenger selection, as the error handlers above do.
     */
    override fun restartFlow() = bookingNavigator.resumePassengerSelection()

    override fun handleBookingPaxError(link: JsonObject, errorType: BookingPaxErrorCoordinator.ErrorType) {
        bookingPaxErrorCoordinator.handleError(link, errorType)
    }

    override fun onOpenRemoteUi(link: JsonObject) =
        remoteUiLinkNavigator.initiateRemoteUILink(link)

    override fun onRequestPriceFreezeSupport() {
        bookingNavigator.callPriceFreezeCustomerSupport()
    }

    /**
     * Purchase always goes through the native cross-sell path.
     */
    override fun onPurchaseCompleted(result: ShareableItinerary) {
        // The native path shows a cross-sell loading dialog. It ends in
        // onPurchaseCompletedAfterXSellOffers, which refreshes purchased products.
        onPurchaseCompletedNative(result)
    }

    /**
     * Shows the cross-sell loading dialog with the purchased itinerary and context id as
     * arguments; onXSellLoadingEffect continues from its result.
     */
    fun onPurchaseCompletedNative(result: ShareableItinerary) {
        val contextId = bookingNavigator.contextId
        val fragment = XSellLoadingFragment()
        fragment.arguments = Bundle().apply {
            putParcelable("itineraryKey", result)
            putString("contextIdKey", contextId)
        }
        fragment.show(bookingNavigator.activity.supportFragmentManager, "XSellLoadingFragment")
    }

    /**
     * Opens chat from the error action. The initial messages are joined with line breaks, so
     * ["Hi", "Seat issue"] becomes "Hi\nSeat issue". The product key is null when the action has
     * none.
     */
    override fun onSupportChat(supportChatAction: DetailedServerException.ErrorModal.ErrorAction.OpenSupportChat) {
        with(supportChatAction) {
            val dranebexAttributesValue = dranebexAttributes
            val initialMessage = initialMessages.joinToString("\n")
            val productKey = supportChatAction.productKey?.let {
                FlowSideEffect.Dranebex.ProductKey(it.productId, it.productType)
            }
            bookingNavigator.openRemoteUiChat(
                funnelType,
                dranebexAttributesValue,
                initialMessage,
                productKey,
            )
        }
    }

    /**
     * Builds fresh purchase params from the VIP support params, the nearby-date flag and the card
     * type, with false and null for the other positional fields. It stores them in the context
     * manager before the purchase loader opens.
     */
    override fun onSwipeToCompletePurchase(
        paymentMethod: PaymentMethod,
        vipSupportParams: VipSupportPurchaseParams,
        nearbyDate: Boolean,
    ) {
        val purchaseParams = PurchaseParams(
            vipSupportParams,
            false,
            nearbyDate,
            paymentMethod.cardType,
            null,
            null,
            null,
        )
        bookingContextManager.purchaseParams = purchaseParams
        bookingNavigator.openCompletePurchaseLoader()
    }

    /**
     * Updates the stored purchase params for a unified payment: the card-based payment type is
     * cleared, the unified method is set, and a non-null installment id is wrapped in
     * ChosenInstallmentId. If no params were stored, null is stored again and the loader still
     * opens.
     */
    override fun onSwipeToCompleteUPC(
        unifiedPaymentMethod: UnifiedPaymentMethod,
        installmentId: String?,
    ) {
        val updatedPurchaseParams = bookingContextManager.purchaseParams?.let {
            val newInstallmentId = if (installmentId != null) {
                ChosenInstallmentId(installmentId)
            } else {
                null
            }
            it.copy(
                paymentType = null,
                unifiedPaymentMethod = unifiedPaymentMethod,
                chosenInstallmentId = newInstallmentId,
            )
        }

        bookingContextManager.purchaseParams = updatedPurchaseParams

        bookingNavigator.openCompletePurchaseLoader()
    }

    /**
     * Stores the purchase params before opening the unified payment screen, so
     * onSwipeToCompleteUPC can later copy them. The screen is started through the activity
     * directly, with its args under "KEY_ARGS".
     */
    override fun onContinueToPaymentUPC(args: AirPaymentUpcActivity.Args, purchaseParams: PurchaseParams) {
        bookingContextManager.purchaseParams = purchaseParams
        bookingNavigator.activity.run {
            startActivity(
                Intent(this, AirPaymentUpcActivity::class.java)
                    .putExtra(
                        "KEY_ARGS",
                        args,
                    )
                    .putExtra("contextIdKey", bookingNavigator.contextId),
            )
        }
    }

    /**
     * Formats the store URL resource with this app's package name and opens it with an ACTION_VIEW
     * intent.
     */
    override fun onAppUpgradeRequested() {
        with(bookingNavigator) {
            val packageName = activity.packageName
            val target = Uri.parse(activity.getString(R.string.google_play_url, packageName))
            activityStarter.startActivity(
                Intent(Intent.ACTION_VIEW, target),
                null,
            )
        }
    }

    /**
     * Refreshes the cached purchased products first, then opens the confirmation screen. Air
     * cross-sell banners and the homes banner are added only when they are not null, and the
     * context id is read from the activity.
     */
    fun onPurchaseCompletedAfterXSellOffers(result: ShareableItinerary, banners: AirXSellBanners?, homesBanner: FlightsCrossSellBannerData? = null) {
        cacheManager.refreshPurchasedProducts()
        with(bookingNavigator) {
            val intent = Intent(activity, ConfirmationActivity::class.java)
                .putExtra("PurchaseDataKey", Parcels.wrap(result))
            if (banners != null) {
                intent.putExtra("XSellDataKey", banners)
            }
            homesBanner?.let { intent.putExtra("HomesXSellDataKey", it) }
            activityStarter.startActivity(
                intent.putExtra("contextIdKey", activity.contextId),
                null,
            )
        }
    }

    /**
     * Either way the purchase goes on to the confirmation screen; a failed cross-sell load only
     * leaves out the banners.
     */
    fun onXSellLoadingEffect(effect: Effect, itinerary: ShareableItinerary?) {
        // With no itinerary there is nothing to confirm, so the effect is ignored.
        itinerary ?: return
        when (effect) {
            is Effect.LoadComplete -> onPurchaseCompletedAfterXSellOffers(itinerary, effect.xSellOffer, effect.homesXSellOffer)
            Effect.LoadFailed -> onPurchaseCompletedAfterXSellOffers(itinerary, null)
        }
    }

    /**
     * Resolves the price freeze refund coordinator from the current activity's scope and starts
     * the refund for the given id.
     */
    override fun onRequestPriceFreezeRefund(id: FrozenPrice.Id) {
        val activity = bookingNavigator.activity
        with(activity.unsafeInjectScoped<PriceFreezeRefundCoordinator>().value) {
            start(id)
        }
    }

    /* ProtectionOffersCoordinator */

    private val protectionOffersCoordinator = ProtectionOffersCoordinatorImpl(
        gson,
        ancillaryManager,
        remoteUiLinkNavigator,
        forwardTrackingTracker,
        searchFlightsNavigator,
        remoteUILinkFlowDataLoader,
    )

    /**
     * Forwards the flow to the inner protection offers coordinator; onOffersFlowCompleted gets the
     * chosen presentation strings and the current activity.
     */
    override fun startOffersFlow(
        forwardTrackingTag: String,
        offers: ProtectionOffersManager.ProtectionOffers?,
        onOffersFlowCompleted: (List<String>, AppCompatActivity) -> Unit,
    ) {
        protectionOffersCoordinator.startOffersFlow(forwardTrackingTag, offers, onOffersFlowCompleted)
    }

    /**
     * The chosen offer choice is not used here; only the index is passed on so the next offer is
     * shown.
     */
    override fun onFullscreenOfferComplete(selectedChoice: OfferChoice, offerIndex: Int) = protectionOffersCoordinator.displayNextOffer(offerIndex)

    /**
     * Shows the offer info screen as a fragment on the booking activity, keyed to this context.
     */
    override fun onFullscreenOfferInfoScreenLinkTapped(infoScreen: InfoScreen) =
        OfferInfoFragment.newInstance(bookingNavigator.contextId, infoScreen).show(bookingNavigator.activity.supportFragmentManager, "openOfferInfoScreen")

    override fun onOfferLinkTapped(link: String) = searchFlightsNavigator.openLinkInFramedWebView(link)

    /**
     * Runs the protection offers flow after a payment method is picked, in the payment mode that
     * is not unified. It throws IllegalArgumentException when the stored quote has no protection
     * offers. The offers start with no accepted choices, and the same tag is used for forward
     * tracking and for the flow. Each getProtectionOffers call rebuilds the offers from the
     * context manager.
     */
    fun startDownstreamProtectionOffers(paymentMethod: PaymentMethod?) {
        val downstreamOffers = getProtectionOffers()?.offers
            ?: throw IllegalArgumentException("Must have downstream protection offers to start the downstream protection flow")
        val trackable = trackable { putAll(getProtectionOffers()?.trackingProperties) }
        val downstreamProtectionOffersData =
            ProtectionOffersManager.ProtectionOffers(
                offers = downstreamOffers,
                acceptedProtectionChoices = emptyList(),
                opaqueBookingParameters = null,
                tracking = trackable,
                interFlows = getProtectionOffers()?.interFlows,
                offerSelectionScreen = null,
            )
        // Registers the tracking info under the tag before the flow starts, so it is there when
        // the flow tracks with that tag.
        forwardTrackingTracker.addForwardTrackingInfo("Air.PostPaymentMethodSelection.RemoteUI", trackable)
        startOffersFlow(
            forwardTrackingTag = "Air.PostPaymentMethodSelection.RemoteUI",
            offers = downstreamProtectionOffersData,
        ) { insurancePresentations, _ ->
            bookingContextManager.selectTravelersResult?.let {
                // Uses the traveler result stored when the flow finishes; if it is null then, the
                // confirmation loader does not open.
                bookingNavigator.openConfirmationDetailsLoader(it, paymentMethod, insurancePresentations)
            }
        }
    }

    /**
     * Starts the price freeze link with an extra marking checkout as the entry screen.
     */
    override fun viewPriceFreezeOffer(link: JsonObject) {
        val entryScreenParam = mapOf("entry_screen" to "checkout")
        remoteUiLinkNavigator.initiateRemoteUILink(
            link = link,
            extras = entryScreenParam,
        )
    }

    /**
     * Rebuilds domain protection offers from the stored quote, with presentations mapped to domain
     * models and tracking and interflow data passed through. Returns null when there is no
     * traveler result, no quote data or no protection offers.
     */
    fun getProtectionOffers(): ProtectionOffers? {
        val priceQuoteProtectionOffers = bookingContextManager.selectTravelersResult
            ?.priceQuoteData
            ?.protectionOffers
            ?: return null
        return ProtectionOffers(
            priceQuoteProtectionOffers.presentations.toDomainModels(),
            priceQuoteProtectionOffers.trackingProperties,
            priceQuoteProtectionOffers.interFlows,
        )
    }
}

/**
 * Resolves the booking coordinator from the scope named by the activity's context id; throws when
 * the activity has none. The activity is passed on to the coordinator's definition.
 */
fun getCoordinator(activity: Activity): BookingCoordinator = activity.unsafeInjectScoped<BookingCoordinator>().value
