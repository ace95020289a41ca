/*
 * Drives a lodging booking from room choice to purchase. It fills a shared BookingHotelContext and
 * LodgingTrackingStore with the chosen lodging, room group and product, and turns each user step
 * into a call on BookingLodgingNavigator, starting screens and dialog fragments that mostly carry
 * the navigator's contextId under "contextIdKey". start seeds the context from search results,
 * while the two price-freeze exercise methods seed it through populateBookingContext from an
 * exercise response. Quote results come back through priceQuoteLoaded and priceQuoteFailed, which
 * either answer the pendingUpdateQuoteCallback stored by updateQuote or showWallet, or move the
 * user on to protection offers, guest selection or login. The companion's warmUp builds a new Koin
 * scope for each booking and resolves the coordinator from it.
 */
package com.eldevan.mountainview.lodging.booking

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.PhoneDialer
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.booking.model.BookingInformation
import com.eldevan.mountainview.lodging.booking.model.GenericLearnMore
import com.eldevan.mountainview.lodging.booking.model.SlimLodgingReservation
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceFreezeExerciseSavingDetails
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.context.BookingLaunchContext
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.PendingFlow
import com.eldevan.mountainview.lodging.context.RemoteUIErrorModalData
import com.eldevan.mountainview.lodging.context.asTrackable
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.freeze.exercise.ExercisePriceFreezeReference
import com.eldevan.mountainview.lodging.pricefreeze.ExerciseResponse
import com.eldevan.mountainview.lodging.guests.crud.GuestCrudActivity
import com.eldevan.mountainview.lodging.learnmore.GenericLearnMoreFragment
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.LodgingBadge
import com.eldevan.mountainview.lodging.lodging.model.ReviewPaymentLodging
import com.eldevan.mountainview.lodging.login.LoginSource
import com.eldevan.mountainview.lodging.manager.OpaqueShopRequestInfo
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManager
import com.eldevan.mountainview.lodging.manager.booking.BookingManager
import com.eldevan.mountainview.lodging.payment.ReviewPaymentActivity
import com.eldevan.mountainview.lodging.payment.choosePayment.ChoosePaymentActivity
import com.eldevan.mountainview.lodging.payment.load.LoadPaymentFragment
import com.eldevan.mountainview.lodging.payment.location.ReviewTripLocationActivity
import com.eldevan.mountainview.lodging.payment.purchase.LodgingPaymentUpcActivity
import com.eldevan.mountainview.lodging.payment.purchase.PurchaseArgs
import com.eldevan.mountainview.lodging.payment.viewmodel.ChecklistData
import com.eldevan.mountainview.lodging.payment.viewmodel.Effect
import com.eldevan.mountainview.lodging.payment.viewmodel.PurchaseReference
import com.eldevan.mountainview.lodging.pricefreeze.slim.SlimLodgingPriceFreezeData
import com.eldevan.mountainview.lodging.protection.ProtectionOffersState
import com.eldevan.mountainview.lodging.remoteui.ExerciseV2Reference
import com.eldevan.mountainview.lodging.room.model.Product
import com.eldevan.mountainview.lodging.room.model.ProductGroup
import com.eldevan.mountainview.lodging.room.model.RoomsListData
import com.eldevan.mountainview.lodging.room.model.possibleOccupants
import com.eldevan.mountainview.lodging.tracking.LodgingLaunchTracker
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payments.model.PaymentErrorModalAction
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.tracking.event.trackable
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import java.util.UUID
import com.eldevan.mountainview.lodging.room.loading.PostSelectRoomLoadingDialog
import com.eldevan.mountainview.lodging.room.media.RoomMediaActivity

/**
 * Any LoaderCoordinator member not overridden below is forwarded to loaderCoordinator through
 * class delegation. The navigator, booking context, tracking store and opaque request manager are
 * the state that every method reads or writes.
 */
class BookingCoordinatorImpl(
        private val navigator: BookingLodgingNavigator,
        private val lodgingExperimentsManager: LodgingExperimentsManager,
        private val loaderCoordinator: LoaderCoordinator,
        override val bookingContext: BookingHotelContext,
        private val phoneDialer: PhoneDialer,
        private val opaqueRequestManager: SelectedLodgingOpaqueShopRequestManager,
        override val lodgingBookingManager: BookingManager,
        override val lodgingTrackingStore: LodgingTrackingStore,
        private val cacheManager: LodgingCacheManager,
        private val lodgingProtectionOffersManager: LodgingProtectionOffersManager
) : BookingCoordinator, LoaderCoordinator by loaderCoordinator {

    override fun addNewGuest() {
        with(navigator) {
            activity.run {
                // The guest editor gets the navigator's contextId so it opens against the same
                // booking context as this coordinator.
                val intent = Intent(this, GuestCrudActivity::class.java).putExtra("contextIdKey", contextId)
                startActivity(intent)
            }
        }
    }

    /**
     * The two callbacks are written into bookingContext before any navigation, so
     * onPaymentErrorModalRetryAction later uses whatever the latest beginPurchase stored. Passing
     * null clears a callback stored earlier.
     */
    override fun beginPurchase(reference: PurchaseReference, handledBookRemoteUIErrorModal: ((RemoteUIErrorModalData) -> Unit)?, onPaymentErrorModalRetryAction: ((PaymentErrorModalAction) -> Unit)?) {
        bookingContext.apply {
            this.handledBookRemoteUIErrorModal = handledBookRemoteUIErrorModal
            this.onPaymentErrorModalRetryAction = onPaymentErrorModalRetryAction
        }
        if (reference.requiresCVV) {
            //navigate to CVV Entry
            navigator.openCVVEntry(reference.paymentId!!)
        } else {
            navigator.run {
                (activity as? FragmentActivity)?.let {
                    // The loading text depends on the chargeback-improvements experiment; only the
                    // string resource changes, not the flow.
                    val messageRes = if (lodgingExperimentsManager.isChargebackImprovementsEnabled())
                        R.string.purchasing_hotel_loading_chargebacks_improvements
                    else
                        R.string.purchasing_hotel_loading

                    val fragment = LoadPaymentFragment().apply {
                        arguments = bundleOf("description" to messageRes, "purchase_reference" to reference)
                    }
                    // The contextId is added after bundleOf because arguments was set on the line
                    // above, so the safe call always finds that bundle.
                    fragment.arguments?.putString("contextIdKey", contextId)
                    fragment.show(it.supportFragmentManager, "loadPaymentTag")
                }
            }
        }
    }

    override fun callHotel(phone: String) {
        phoneDialer.call(phone)
    }

    override fun editGuest(guest: Guest) {
        with(navigator) {
            activity.run {
                val intent = Intent(this, GuestCrudActivity::class.java)
                        .putExtra("GuestCrudActivity.INITIAL_GUEST_STATE_EXTRA", guest)
                        .putExtra("contextIdKey", contextId)
                startActivity(intent)
            }
        }
    }

    /**
     * The V2 exercise result has three handled outcomes. NoAvailability, or a match without a
     * room, leads to the unavailable path. An inexact match fills the context and offers a
     * no-room-match screen. A success fills the context and fetches a quote.
     */
    override fun exercisePriceFreezeV2(reference: ExerciseV2Reference) {
        val exerciseSessionResponse = reference.exerciseSessionResponse
        when (exerciseSessionResponse) {
            // The cancellation details are built from the reference here, so this goes straight to
            // the overload that checks the self-serve refund experiment.
            ExerciseV2Reference.ExerciseSessionResponse.NoAvailability -> {
                handlePriceFreezeNoAvailability(
                        ExercisePriceFreezeReference.CancellationInformation(
                                cancellationLink = reference.cancellationLink,
                                voucherId = reference.voucherId,
                                depositAmount = reference.depositAmount
                        )
                )
            }
            is ExerciseV2Reference.ExerciseSessionResponse.InexactMatch -> {
                with(navigator) {
                    val lodging = exerciseSessionResponse.lodging
                    val room = exerciseSessionResponse.room
                    // An inexact match with no room is treated exactly like NoAvailability, and
                    // the method returns before touching the booking context.
                    if (room == null) {
                        handlePriceFreezeNoAvailability(
                                ExercisePriceFreezeReference.CancellationInformation(
                                        cancellationLink = reference.cancellationLink,
                                        voucherId = reference.voucherId,
                                        depositAmount = reference.depositAmount
                                )
                        )
                        return
                    }
                    // The rooms batch holds only the matched room, with no price change or
                    // trackable. Passing the voucher as priceFreezeContext makes
                    // populateBookingContext mark the booking as a PriceFreeze entry.
                    populateBookingContext(
                            lodging = lodging,
                            roomsListBatch = RoomsListData.RoomsListBatch(
                                    products = listOf(room),
                                    priceChange = null,
                                    trackable = null
                            ),
                            priceFreezeContext = exerciseSessionResponse.voucher,
                            group = room,
                            product = exerciseSessionResponse.product,
                            bookingEntryTypeName = null,
                            lodgingPriceFreezeExerciseDetails = null,
                            carrotCashOfferCopy = null
                    )

                    val sessionId = reference.sessionId
                    // A lodging with no images gives an empty image URL rather than null.
                    val imageUrl = lodging.imageUrls.firstOrNull() ?: ""

                    // This resolves to the navigator's onExerciseNoRoomMatch through the enclosing
                    // with(navigator).
                    onExerciseNoRoomMatch(sessionId = sessionId, imageUrl = imageUrl)
                }
            }
            is ExerciseV2Reference.ExerciseSessionResponse.Success -> {
                val lodging = exerciseSessionResponse.lodging
                val room: ProductGroup? = exerciseSessionResponse.room
                val product = exerciseSessionResponse.product
                // A success without a room still ends on the unavailable path; the product is then
                // never used.
                if (room == null) {
                    handlePriceFreezeNoAvailability(
                            ExercisePriceFreezeReference.CancellationInformation(
                                    cancellationLink = reference.cancellationLink,
                                    voucherId = reference.voucherId,
                                    depositAmount = reference.depositAmount
                            )
                    )
                    return
                }
                // No priceFreezeContext is passed here, so the booking becomes a PriceFreeze entry
                // only when reference.bookingEntryType is exactly "priceFreeze". The exercise
                // saving details and carrot cash copy come only from this path.
                populateBookingContext(
                        lodging = lodging,
                        roomsListBatch = null,
                        priceFreezeContext = null,
                        group = room,
                        product = product,
                        bookingEntryTypeName = reference.bookingEntryType,
                        lodgingPriceFreezeExerciseDetails = reference.quoteResponse.lodgingPriceFreezeExerciseDetails,
                        carrotCashOfferCopy = reference.carrotCashOfferCopy
                )
                // The quote is fetched only after populateBookingContext has stored the lodging
                // and registered the product's opaque request.
                navigator.onFetchPriceFreezeQuote(sessionId = reference.sessionId)
            }
            else -> {
            }
        }

    }

    /**
     * This is the older exercise flow. Room and product are taken as the first product group in
     * the shop and its first product. Any missing lodging, room or product falls back to the
     * unavailable path.
     */
    override fun exercisePriceFreeze(exerciseResponse: ExerciseResponse, exerciseReference: ExercisePriceFreezeReference) {
        when (exerciseResponse) {
            // The reference's own cancellation information decides between the refund and plain
            // unavailable screens.
            ExerciseResponse.NoAvailability -> handlePriceFreezeNoAvailability(exerciseReference)
            is ExerciseResponse.InexactMatch -> {
                val lodging = exerciseResponse.availability.lodging
                val room = exerciseResponse.shop.products.firstOrNull()
                val product = room?.products?.firstOrNull()
                // A match without a lodging or a room is handled the same way as no availability.
                if (lodging == null || room == null || product == null) {
                    handlePriceFreezeNoAvailability(exerciseReference)
                    return
                }
                // Unlike the V2 path, the whole shop batch is kept as roomsListBatch, and the
                // voucher marks the booking as a price freeze.
                populateBookingContext(
                        lodging = lodging,
                        roomsListBatch = exerciseResponse.shop,
                        priceFreezeContext = exerciseResponse.voucher,
                        group = room,
                        product = product,
                        bookingEntryTypeName = null,
                        lodgingPriceFreezeExerciseDetails = null,
                        carrotCashOfferCopy = null
                )
                navigator.onExerciseNoRoomMatch(
                        sessionId = exerciseResponse.sessionId,
                        imageUrl = lodging.imageUrls.firstOrNull() ?: ""
                )
            }
            is ExerciseResponse.Success -> {
                val lodging = exerciseResponse.availability.lodging
                val room = exerciseResponse.shop.products.firstOrNull()
                val product = room?.products?.firstOrNull()
                // The same completeness check as the inexact match; a partial success is shown as
                // no availability.
                if (lodging == null || room == null || product == null) {
                    handlePriceFreezeNoAvailability(exerciseReference)
                    return
                }
                // There is no voucher on success, so the PriceFreeze entry type depends only on
                // exerciseReference.bookingEntryType.
                populateBookingContext(
                        lodging = lodging,
                        roomsListBatch = exerciseResponse.shop,
                        priceFreezeContext = null,
                        group = room,
                        product = product,
                        bookingEntryTypeName = exerciseReference.bookingEntryType,
                        lodgingPriceFreezeExerciseDetails = null,
                        carrotCashOfferCopy = null
                )
                // The quote is requested with the session id from the response, not from the
                // reference.
                navigator.onFetchPriceFreezeQuote(sessionId = exerciseResponse.sessionId)
            }
        }
    }

    /**
     * Without cancellation information there is no refund to offer: the plain unavailable screen
     * shows.
     */
    private fun handlePriceFreezeNoAvailability(exerciseReference: ExercisePriceFreezeReference) =
            exerciseReference.cancellationInformation?.let(::handlePriceFreezeNoAvailability)
                    ?: navigator.onExerciseUnavailable()

    /**
     * Clearing pendingFlow first keeps runIfPendingFlowsExist from replaying a checklist flow
     * after this screen closes.
     */
    override fun finishCurrent() {
        bookingContext.pendingFlow = null
        navigator.finishCurrent()
    }

    /**
     * Cancellation details reach the self-serve refund screen only when the user is activated for
     * that experiment; otherwise the plain unavailable screen shows and the details go unused.
     */
    private fun handlePriceFreezeNoAvailability(cancellationInformation: ExercisePriceFreezeReference.CancellationInformation) =
            with(navigator) {
                if (lodgingExperimentsManager.isUserActivatedForPriceFreezeSelfServeRefund()) {
                    onExerciseUnavailableSelfServeRefund(cancellationInformation)
                } else {
                    onExerciseUnavailable()
                }
            }


    /**
     * Clearing isAtPaymentScreen makes later quote results go through the normal next-step routing
     * in priceQuoteLoaded instead of the payment-screen callback.
     */
    override fun onAbandonBooking() {
        bookingContext.apply {
            showAbandonPrizeFreeze = true
            isAtPaymentScreen = false
        }
    }

    override fun onAddPayment() {
        navigator.onAddPayment()
    }

    /**
     * This call is forwarded to loaderCoordinator explicitly, the same target that class
     * delegation uses.
     */
    override fun onAppUpgradeRequested() {
        loaderCoordinator.onAppUpgradeRequested()
    }

    override fun onChoosePayment() {
        navigator.run {
            activity.run {
                val intent = Intent(this, ChoosePaymentActivity::class.java).putExtra("contextIdKey", contextId)
                startActivity(intent)
            }
        }
    }

    override fun onChoosePaymentUPC(purchaseArgs: PurchaseArgs) {
        navigator.run {
            activity.run {
                val intent = Intent(activity, LodgingPaymentUpcActivity::class.java).apply {
                    putExtra("lodging_purchase_args", purchaseArgs)
                    putExtra("contextIdKey", contextId)
                }
                startActivity(intent)
            }
        }
    }

    override fun onContinueBooking(sessionId: String) {
        navigator.onFetchPriceFreezeQuote(sessionId = sessionId)
    }

    override fun onEditPayment(paymentMethod: PaymentMethod) {
        navigator.onEditPayment(paymentMethod)
    }

    override fun onGuestChosen() {
        navigator.run {
            activity.run {
                val intent = Intent(this, ReviewPaymentActivity::class.java).putExtra("contextIdKey", contextId)
                startActivity(intent)
            }
        }
    }

    override fun onOpenLodgingMap() {
        navigator.run {
            activity.run {
                val intent = Intent(this, ReviewTripLocationActivity::class.java).putExtra("contextIdKey", contextId)
                startActivity(intent)
            }
        }
    }

    /**
     * This does nothing when no retry callback was stored by beginPurchase.
     */
    override fun onPaymentErrorModalRetryAction(action: PaymentErrorModalAction) {
        bookingContext.onPaymentErrorModalRetryAction?.invoke(action)
    }

    /**
     * The purchased-products cache is refreshed before navigation leaves the flow.
     */
    override fun onPaymentProcessSuccess(reservation: SlimLodgingReservation) {
        cacheManager.refreshPurchasedProducts()

        // A freeze purchase is recognised only by the entry type stored in the context by start or
        // populateBookingContext.
        val isFrozen = BookingEntryType.PriceFreeze == bookingContext.bookingEntryType

        navigator.onPaymentProcessSuccess(
                postPurchaseProtectionOfferLink = reservation.postBookingProtectionOfferLink,
                bookingId = reservation.reservationId,
                // The slim reservation carries no team-buy confirmation.
                teamBuyStartConfirmationRemoteElement = null,
                postBookingTipOfferLink = reservation.postBookingTipOffer,
                freezePurchase = isFrozen)
    }

    /**
     * The chosen protections are stored per offer index, and a null state stores an empty list. A
     * repeat view of the same index replaces the earlier entry.
     */
    override fun onProtectionOffersFlowViewed(protectionOffersState: ProtectionOffersState?, offerIndex: Int) {
        bookingContext.chosenProtectionOffers.put(offerIndex, protectionOffersState?.chosenProtection.orEmpty().toMutableList())
        // carry the earlier protection offers tracking over and add the viewed state
        val protectionOffersTrackable = lodgingTrackingStore.protectionOffersTrackable
        // The new trackable first appends the stored protection tracking and then adds this
        // state's properties, so tracking builds up across offers.
        lodgingTrackingStore.protectionOffersTrackable = trackable {
            appendTrackingArgs(protectionOffersTrackable)
            putAll(protectionOffersState?.trackingProperties)
        }

        // Offers are walked in index order. For example, after viewing offer 0 the link at index 1
        // is looked up; if none exists, the guest screen opens with selection not required.
        val nextPopupLink = lodgingProtectionOffersManager.getOfferLink(offerIndex + 1)

        if (nextPopupLink != null) {
            navigator.openLodgingOffersFlow(nextPopupLink, offerIndex + 1)
        } else {
            navigator.openSelectGuestScreen(false)
        }
    }

    override fun onQuitConfirmationScreen(postBookingLink: String?) {
        navigator.onQuitConfirmationScreen(postBookingLink);
    }

    override fun onRoomSelected(opaquePriceQuote: String) {
        // The room's opaque quote is registered before either loader opens, so whichever screen
        // follows can read it from the manager.
        val opaqueRequestInfo = OpaqueShopRequestInfo.SingularOpaqueShopRequest(opaqueShopRequest = opaquePriceQuote)
        opaqueRequestManager.setSelectedLodgingOpaqueRequest(opaqueRequestInfo)
        // The experiment skips the verification screen and goes straight to the price quote
        // loader.
        if (lodgingExperimentsManager.shouldSkipORCScreen) {
            navigator.openPriceQuoteLoadingDialog(true)
        } else {
            navigator.launchUserAndOfferVerificationLoader()
        }
    }

    override fun onTapPriceFreezeInline(link: JsonObject) {
        navigator.showPriceFreezeInlineTakeover(link)
    }

    override fun onTermsAndConditions(link: JsonObject) {
        navigator.openTermsAndConditionsLink(link)
    }

    /**
     * A generic error dialog with fixed icon, title and message, shown on the navigator's
     * activity.
     */
    override fun onUnhandledError() {
        ErrorDialog.Builder(navigator.activity)
                .setIcon(R.drawable.sad_bunny)
                .setTitle(R.string.generic_error_title)
                .setMessage(R.string.generic_error_message)
                .create()
                .show()
    }

    override fun openBookWithFriendsPostCheckoutFLow(mainAccountTravellerId: String) {
        navigator.openBookWithFriendsPostCheckoutFLow(mainAccountTravellerId)
    }

    override fun openChecklistModal(checklistData: ChecklistData, remoteUIFlow: Effect.ShowRemoteUIFlow) {
        // The flow is kept in the context until runIfPendingFlowsExist hands it out once or
        // finishCurrent drops it.
        bookingContext.pendingFlow = PendingFlow(remoteUIFlow.flow, remoteUIFlow.publishStateHandler)
        navigator.openChecklistModal(checklistData)
    }

    override fun openExternalLink(url: String) {
        // This opens the link in the navigator's frameless web view, without the booking context
        // id.
        navigator.browserNavigator.openLinkInFramelessWebView(url)
    }

    override fun openGenericLearnMore(learnMore: GenericLearnMore, illustrationNumber: Int) {
        navigator.run {
            (activity as? FragmentActivity)?.let {
                val fragment = GenericLearnMoreFragment()
                // A new fragment has no arguments, so a new Bundle is created and attached before
                // the values are put into it.
                val bundle = fragment.arguments ?: Bundle().also { newBundle -> fragment.arguments = newBundle }
                bundle.putString("contextIdKey", contextId)
                bundle.putParcelable("generic_learn_more", learnMore)
                bundle.putInt("generic_learn_more_illustration", illustrationNumber)
                fragment.show(it.supportFragmentManager, "GenericLearnMoreTag")
            }
        }
    }

    /**
     * autoSelectedGuest records whether a guest was picked automatically. With a guest the flow
     * goes straight to review payment; without one, the guest screen opens with selection not
     * required.
     */
    override fun onAutoSelection(guest: Guest?) {
        bookingContext.autoSelectedGuest = guest != null
        if (guest != null) onGuestChosen() else openGuestSelection(false)
    }

    override fun openGuestSelection(isGuestSelectionNeeded: Boolean) {
        navigator.openSelectGuestScreen(isGuestSelectionNeeded)
    }

    override fun openTipInformation(moreInfo: String) {
        navigator.viewTipInformation(moreInfo)
    }

    /**
     * Rebuilds the booking context from an exercised price freeze. It overwrites roomsListBatch,
     * lodging, the exercise details and priceFreezeContext even when they are null, and registers
     * the product's opaque quote request. bookingEntryType is only ever raised to PriceFreeze
     * here, never reset, so a value set earlier stays otherwise.
     */
    private fun populateBookingContext(
            lodging: Lodging,
            roomsListBatch: RoomsListData.RoomsListBatch?,
            priceFreezeContext: SlimLodgingPriceFreezeData?,
            group: ProductGroup,
            product: Product,
            carrotCashOfferCopy: String?,
            bookingEntryTypeName: String?,
            lodgingPriceFreezeExerciseDetails: LodgingPriceFreezeExerciseSavingDetails?
    ) {
        bookingContext.apply {
            this.roomsListBatch = roomsListBatch
            // Inside lodging.run, plain names such as name, location, phone and badges resolve on
            // the Lodging first. That is why isInsuranceAttached below needs the explicit
            // this@BookingCoordinatorImpl qualifier.
            this.lodging = lodging.run {
                val travelDates = product.stayDates
                val bedName = group.description ?: ""
                val paymentType = product.paymentType
                val startingPrice = product.prices
                // Occupancy prefers maxAdults and falls back to what the bed types can hold. For
                // example, maxAdults 2 gives 2, while maxAdults 0 uses
                // bedTypes.possibleOccupants().
                val guestCount = if (group.maxAdults > 0) group.maxAdults else group.bedTypes.possibleOccupants()
                // No price freeze offer is attached on this path, unlike start, which uses the
                // product's priceFreezeOffer.
                val priceFreeze = null
                // Missing badges count as not a pick; any badge with the PICK icon type makes it
                // one.
                val isPickForYou = badges?.any { it.iconType == LodgingBadge.Type.PICK }
                        ?: false
                ReviewPaymentLodging(
                        name = name,
                        roomName = group.name,
                        roomOccupancy = guestCount,
                        amenities = group.amenities,
                        roomAmenities = group.roomAmenities,
                        location = location,
                        phone = phone,
                        dates = travelDates,
                        bedType = bedName,
                        paymentType = paymentType,
                        onlyAllowCreditCards = this@BookingCoordinatorImpl.bookingContext.isInsuranceAttached,
                        requiresCVV = product.requiresCVV,
                        prices = prices ?: startingPrice,
                        bookingWarningMessage = bookingWarningMessage,
                        carrotCashOfferCopy = carrotCashOfferCopy,
                        priceFreezeOffer = priceFreeze,
                        images = imageUrls,
                        reviewCount = tripAdvisorData.totalCommentsCount,
                        reviewScore = tripAdvisorData.overallScore,
                        starRating = starRating,
                        isRefundable = product.refundable,
                        isFullyRefundable = product.fullyRefundable,
                        rateAmenities = product.rateAmenities,
                        isHopperPicksLodging = isPickForYou
                )
            }
            // The product's opaque quote request replaces any earlier selection, the same
            // registration that start and onRoomSelected perform.
            opaqueRequestManager.setSelectedLodgingOpaqueRequest(
                    OpaqueShopRequestInfo.SingularOpaqueShopRequest(product.opaqueQuoteRequest)
            )
            this.lodgingPriceFreezeExerciseDetails = lodgingPriceFreezeExerciseDetails
            this.priceFreezeContext = priceFreezeContext
            // Either a voucher or the literal entry type name "priceFreeze" marks the booking as a
            // price freeze.
            if (priceFreezeContext != null || "priceFreeze" == bookingEntryTypeName) {
                this.bookingEntryType = BookingEntryType.PriceFreeze
            }
            // The lodging trackables are replaced only when the lodging carries tracking data;
            // otherwise the earlier values remain.
            lodging.lodgingTrackingData?.let {
                lodgingTrackingStore.lodgingTrackable = it.lodgingTrackable
                lodgingTrackingStore.priceAndProviderTrackable = it.priceAndProviderTrackable
                lodgingTrackingStore.comparePricesTrackable = it.comparePriceTrackable
            }
        }
    }

    /**
     * A failed quote is reported only to a pending update callback while at the payment screen;
     * otherwise nothing happens here.
     */
    override fun priceQuoteFailed() {
        if (bookingContext.isAtPaymentScreen) {
            bookingContext.pendingUpdateQuoteCallback?.invoke(false)
        }
    }

    override fun priceQuoteLoaded(
            priceQuote: LodgingPriceQuote,
            isGuestSelectionNeeded: Boolean
    ) {
        // The payment-screen flag is read before the quote and offer links are stored, and it
        // decides the routing below.
        val isAtPaymentScreen = bookingContext.isAtPaymentScreen

        bookingContext.priceQuote = priceQuote
        // The offer links are replaced on every quote, so offer index 0 always comes from this
        // quote.
        lodgingProtectionOffersManager.setOfferLinks(priceQuote.protectionOfferLinks)
        val nextPopupLink = lodgingProtectionOffersManager.getOfferLink(0)

        // Branches are checked in order. At the payment screen the ORC fragment is dismissed and
        // the callback gets true. Otherwise a protection offer comes first, then guest selection,
        // then login. For example, with no offer links and no guest selection needed, the hotel
        // login flow starts.
        when {
            isAtPaymentScreen -> {
                navigator.dismissORCFragment()
                bookingContext.pendingUpdateQuoteCallback?.invoke(true)
            }
            nextPopupLink != null -> {
                navigator.openLodgingOffersFlow(nextPopupLink, 0)
            }
            isGuestSelectionNeeded -> {
                // The guest screen opens with selection not required, even though this branch is
                // taken because selection was needed.
                openGuestSelection(isGuestSelectionNeeded = false)
            }
            else -> {
                startLoginFlow(LoginSource.Hotel)
            }
        }
    }

    override fun requestPriceQuote() {
        navigator.openPriceQuoteLoadingDialog(true);
    }

    override fun launchRoomMedia(roomId: String) {
        navigator.run { activity.startActivity(RoomMediaActivity.intent(activity, roomId).putExtra("contextIdKey", contextId)) }
    }

    override fun launchRoomInfo(roomInfoDetail: com.eldevan.mountainview.lodging.room.model.RoomInfoDetail) {
        navigator.run { activity.startActivity(com.eldevan.mountainview.lodging.room.info.RoomInfoActivity.intent(activity, roomInfoDetail).putExtra("contextIdKey", contextId)) }
    }

    /** The room's price breakdown sheet, over the current screen. */
    override fun onViewPriceBreakdown() {
        navigator.run { com.eldevan.mountainview.lodging.room.price.PriceBreakdownFragment().show(activity.supportFragmentManager, "PriceBreakdownTag") }
    }

    /** The cancel-for-any-reason takeover sheet for the suggested price, in this booking's scope. */
    override fun onCFARTakeover(suggestion: com.eldevan.mountainview.lodging.cfar.takeover.model.PricingSuggestion) {
        navigator.run {
            com.eldevan.mountainview.lodging.cfar.takeover.CFARTakeoverFragment().apply {
                arguments = bundleOf("contextIdKey" to contextId, com.eldevan.mountainview.lodging.cfar.takeover.CFARTakeoverFragment.PRICING_SUGGESTION to suggestion)
            }.show(activity.supportFragmentManager, "CFARTakeoverTag")
        }
    }

    override fun launchPostSelectRoomLoading(priceQuote: String, standAlone: Boolean) {
        navigator.run { PostSelectRoomLoadingDialog.newInstance(contextId, priceQuote, standAlone).show(activity.supportFragmentManager, "PostSelectRoomLoadingTag") }
    }

    override fun restartToHome() {
        navigator.restartToHome()
    }

    /**
     * The block runs at most once for each stored flow. pendingFlow is cleared only after the
     * block returns, so a throwing block leaves the flow in place.
     */
    override fun runIfPendingFlowsExist(block: (Effect.ShowRemoteUIFlow) -> Unit) {
        bookingContext.apply {
            pendingFlow?.let {
                block(Effect.ShowRemoteUIFlow(it.flow, it.publishStateHandler))
                pendingFlow = null
            }
        }
    }

    override fun showCartAbandonTakeover(flow: Flow) {
        navigator.showCartAbandonTakeover(flow);
    }

    override fun showUrl(url: String) {
        navigator.showUrl(url)
    }

    override fun showWallet(link: JsonObject, updateQuoteCallback: (success: Boolean) -> Unit) {
        // The callback is stored after the wallet screen opens; priceQuoteLoaded or
        // priceQuoteFailed invoke it later while isAtPaymentScreen is true.
        navigator.openOfferRedemptionChoiceScreen(link)
        bookingContext.pendingUpdateQuoteCallback = updateQuoteCallback
    }

    /**
     * Seeds the context for a normal booking from search results. It clears priceFreezeContext,
     * builds the review lodging from the given or first room, copies the caller's trackables into
     * this coordinator's store, and registers the product's opaque quote request.
     */
    override fun start(
            bookingInformation: BookingInformation,
            roomGroup: ProductGroup?,
            room: Product?,
            lodgingTrackingStore: LodgingTrackingStore,
            offerRedemptionChoiceLink: JsonObject?,
            entryPoint: LodgingSearchEntryPoint?
    ) {
        val bookingEntryType = bookingInformation.bookingEntryType
        this.bookingContext.bookingEntryType = bookingEntryType
        this.bookingContext.roomsListBatch = bookingInformation.roomsListBatch
        this.bookingContext.dealOfTheDaySavings = bookingInformation.dealOfTheDaySavings
        this.bookingContext.teamBuyDiscount = bookingInformation.teamBuyDiscount
        this.bookingContext.priceFreezeContext = null
        this.bookingContext.bookingMode = bookingInformation.bookingMode
        this.bookingContext.teamBuyTeamDetails = bookingInformation.teamBuyTeamDetails
        // With no room group given, the batch's first group is used, and first() throws
        // NoSuchElementException on an empty batch; the same holds for the product below.
        val group = roomGroup ?: bookingInformation.roomsListBatch.products.first()
        val product = room ?: group.products.first()
        val travelDates = product.stayDates
        val bedName = group.description
        val paymentType = product.paymentType
        val reviewPaymentLodging = ReviewPaymentLodging(
                name = bookingInformation.lodgingName,
                roomName = group.name,
                roomOccupancy = if (group.maxAdults > 0) group.maxAdults else group.bedTypes.possibleOccupants(),
                amenities = group.amenities,
                roomAmenities = group.roomAmenities,
                location = bookingInformation.lodgingLocation,
                phone = bookingInformation.phone,
                dates = travelDates,
                bedType = bedName.orEmpty(),
                paymentType = paymentType,
                onlyAllowCreditCards = bookingContext.isInsuranceAttached,
                requiresCVV = product.requiresCVV,
                prices = product.prices,
                bookingWarningMessage = bookingInformation.bookingWarningMessage,
                carrotCashOfferCopy = null,
                priceFreezeOffer = product.priceFreezeOffer,
                images = bookingInformation.lodgingImages,
                reviewCount = bookingInformation.lodgingReviewCount,
                reviewScore = bookingInformation.lodgingReviewScore,
                starRating = bookingInformation.lodgingStarRating,
                isRefundable = product.refundable,
                isFullyRefundable = product.fullyRefundable,
                rateAmenities = product.rateAmenities,
                isHopperPicksLodging = bookingInformation.isHopperPicksLodging
        );
        this.bookingContext.lodging = reviewPaymentLodging
        this.bookingContext.entryPoint = entryPoint

        // Each trackable is copied from the caller's store into this coordinator's own store. The
        // room-list trackable is the exception: it comes from the rooms batch.
        this.lodgingTrackingStore.placeTrackable = lodgingTrackingStore.placeTrackable
        this.lodgingTrackingStore.searchAndAvailabilityTrackable =
                lodgingTrackingStore.searchAndAvailabilityTrackable
        this.lodgingTrackingStore.priceAndProviderTrackable =
                lodgingTrackingStore.priceAndProviderTrackable
        this.lodgingTrackingStore.lodgingTrackable = lodgingTrackingStore.lodgingTrackable
        this.lodgingTrackingStore.comparePricesTrackable = lodgingTrackingStore.comparePricesTrackable
        this.lodgingTrackingStore.filtersTrackable = lodgingTrackingStore.filtersTrackable
        this.lodgingTrackingStore.roomListTrackable = bookingInformation.roomsListBatch.trackable
        this.lodgingTrackingStore.entryPointTrackable = lodgingTrackingStore.entryPointTrackable
        this.lodgingTrackingStore.recommendedSourceTrackable = lodgingTrackingStore.recommendedSourceTrackable
        this.lodgingTrackingStore.xSellTrackable = lodgingTrackingStore.xSellTrackable
        this.lodgingTrackingStore.productTrackable = lodgingTrackingStore.productTrackable
        this.lodgingTrackingStore.lodgingPositionInListTrackable = lodgingTrackingStore.lodgingPositionInListTrackable

        this.bookingContext.offerRedemptionChoiceLink = offerRedemptionChoiceLink
        // The selected product's opaque request is registered last, after the context is fully
        // filled.
        this.opaqueRequestManager.setSelectedLodgingOpaqueRequest(
                OpaqueShopRequestInfo.SingularOpaqueShopRequest(product.opaqueQuoteRequest)
        )
    }

    override fun startLoginFlow(sourceScreen: LoginSource, referralCode: String?, callback: (success: Boolean) -> Unit) {
        navigator.startLoginFlow(sourceScreen, referralCode, callback);
    }

    override fun updateQuote(updateQuoteCallback: (success: Boolean) -> Unit) {
        // The loader opens with false here, unlike the true that requestPriceQuote and
        // onRoomSelected pass, and the callback waits for priceQuoteLoaded or priceQuoteFailed.
        navigator.openPriceQuoteLoadingDialog(false)
        bookingContext.pendingUpdateQuoteCallback = updateQuoteCallback
    }

    /**
     * The companion is a KoinComponent so it can reach getKoin() without an instance.
     */
    companion object : KoinComponent {
        fun warmUp(
                activity: FragmentActivity,
                selectedPriceFreeze: LodgingSearchEntryPoint.PriceFreeze?,
                bookingLaunchContext: BookingLaunchContext
        ): BookingCoordinator {
            // A random UUID as the scope id gives every warmUp a new bookHotel scope. Declaring
            // the launch context lets definitions in that scope resolve BookingLaunchContext.
            val scope: Scope = getKoin().getOrCreateScope(UUID.randomUUID().toString(), LodgingScopes.bookHotel)
            scope.declare(bookingLaunchContext, secondaryTypes = listOf(BookingLaunchContext::class))

            // The activity is passed as a Koin parameter to the coordinator's definition in this
            // scope.
            val bookingCoordinator = scope.get<BookingCoordinator>(qualifier = null) { parametersOf(activity) }
            // Only a price-freeze entry point is tracked at launch: the scope's tracking store
            // gets the entry point trackable first, then the launch tracker records the launch
            // without source or dates.
            selectedPriceFreeze?.run {
                val trackingStore = scope.get<LodgingTrackingStore>()
                trackingStore.entryPointTrackable = asTrackable(null)
                scope.get<LodgingLaunchTracker> { parametersOf(activity) }.trackLaunch(
                        entryPoint = this,
                        source = null,
                        travelDates = null)
            }
            return bookingCoordinator
        }

        /**
         * The booking coordinator of an exercised price freeze, in a booking scope of its own.
         */
        fun startFromPriceFreeze(activity: FragmentActivity): BookingCoordinator =
                warmUp(activity, null, BookingLaunchContext.PriceFreezeContext)
    }
}
