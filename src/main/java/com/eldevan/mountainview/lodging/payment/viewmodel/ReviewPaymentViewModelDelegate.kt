/*
 * Drives the lodging review-and-pay screen as an MVI delegate. It keeps an immutable InnerState,
 * feeds it from streams started in init (payment method, logged-in user and guest, VIP support
 * state, experiment flags, links and a re-fetched price breakdown), and maps it to a ViewState in
 * mapState. User actions are handler lambdas built with dispatch or enqueue; each either copies
 * the state or attaches an Effect, such as a login prompt, a purchase or continuing to UPC. Tip,
 * protection and opaque-attachment choices live in BehaviorSubjects outside InnerState. Changing
 * them re-runs the breakdown request, and their current values are read again whenever a purchase
 * reference is built. bookingContext is shared mutable state: the delegate reads the lodging and
 * quote from it and writes cancellation policy cards and screen flags to it.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStyleResource
import com.eldevan.databinding.Visibility
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.htmlValue
import com.eldevan.databinding.textValue
import com.eldevan.help.GridVipSupport
import com.eldevan.help.views.setupGridVipSupportCard
import com.eldevan.help.views.toGridVipSupportDetail
import com.eldevan.help.vip.VipSupportState
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.api.toManagerModel
import com.eldevan.hopper_ui.views.badges.toView as toBadgeView
import com.eldevan.hopper_ui.views.savingsummary.toView
import com.eldevan.mountainview.hoppertrees.HopperTreeRowItem
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.quote.LodgingBreakdown
import com.eldevan.mountainview.lodging.booking.quote.LodgingCancellationPolicy
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.mountainview.lodging.booking.quote.LodgingProtectionGenericInlineOffer
import com.eldevan.mountainview.lodging.booking.quote.LodgingVipOffer
import com.eldevan.mountainview.lodging.booking.quote.ProtectionBundleChoice
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.extensions.roomTextValue
import com.eldevan.mountainview.lodging.guests.viewmodel.SelectedGuestManager
import com.eldevan.mountainview.lodging.lodging.model.RateAmenityType
import com.eldevan.mountainview.lodging.lodging.model.ReviewPaymentLodging
import com.eldevan.mountainview.lodging.manager.BookingMode
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManager
import com.eldevan.mountainview.lodging.manager.booking.BookingManager
import com.eldevan.mountainview.lodging.payment.LodgingPaymentContextManager
import com.eldevan.mountainview.lodging.payment.purchase.CancellationPolicyInfo
import com.eldevan.mountainview.lodging.payment.purchase.PurchaseArgs
import com.eldevan.mountainview.lodging.payment.vip.viewmodel.VipInformationContextManager
import com.eldevan.mountainview.lodging.pricefreeze.manager.PriceFreezeManager
import com.eldevan.mountainview.lodging.protection.TitleSubtitleCard
import com.eldevan.mountainview.lodging.remoteui.DisruptionReviewDetailsOfferState
import com.eldevan.mountainview.lodging.room.model.PaymentType
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.StyledText
import com.eldevan.mountainview.views.swipebutton.SwipeButton
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.payments.managers.GetPaymentMethodsManager
import com.eldevan.payments.managers.PaymentsExperimentsManager
import com.eldevan.payments.model.ApmType
import com.eldevan.payments.model.InstallmentStoreRequestInfo
import com.eldevan.payments.model.PriceInfo
import com.eldevan.payments.model.Purpose
import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.remote_ui.loader.PublishStateHandler
import com.eldevan.user.User
import com.eldevan.user.UserManager
import com.eldevan.utils.Option
import com.eldevan.utils.mapNotEmpty
import com.eldevan.utils.toOption
import com.eldevan.wallet.OfferChoiceLinkManager
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import org.joda.time.LocalDate
import org.joda.time.Years
import com.eldevan.mountainview.lodging.payment.viewmodel.ReviewPaymentViewModelDelegate.InnerState
import java.util.Currency
import java.util.Locale

/**
 * The constructor only wires dependencies and starts streams in init. defaultInnerState becomes
 * initialChange only as the last step of init, after every stream has been enqueued.
 * viewModelScope stays unset until the host calls init(scope).
 */
class ReviewPaymentViewModelDelegate(
    internal val paymentMethodManager: PaymentMethodManager,
    private val userManager: UserManager,
    private val context: LodgingPaymentContextManager,
    internal val lodgingBookingManager: BookingManager,
    internal val bookingContext: BookingHotelContext,
    private val priceFreezeManager: PriceFreezeManager,
    internal val vipInformationContextManager: VipInformationContextManager,
    private val lodgingExperimentsManager: LodgingExperimentsManager,
    private val paymentsExperimentsManager: PaymentsExperimentsManager,
    internal val getPaymentMethodsManager: GetPaymentMethodsManager,
    private val selectedGuestManager: SelectedGuestManager,
    private val gson: Gson,
    private val loadingService: FlowLoadingService,
    private val offerChoiceManager: OfferChoiceLinkManager,
    private val opaqueRequestManager: SelectedLodgingOpaqueShopRequestManager,
    defaultInnerState: InnerState
) : BaseMviDelegate<InnerState, ViewState, Effect>() {

    /**
     * This handler serves both the Payment row and the CTA when no payment method is selected.
     * With no logged-in user it asks for login, tagged with the add_payment section. Otherwise it
     * opens the payment option chooser.
     */
    private val onChoosePayment = dispatch { innerState ->
        val effect = when (innerState.user) {
            null -> Effect.TriggerLogin(UISection.add_payment)
            else -> Effect.ChoosePaymentOption
        }
        innerState.withEffects(effect)
    }

    /**
     * This is a plain () -> Unit rather than a dispatch handler, because it is passed as the hotel
     * header's onClick. Each tap enqueues a ShowMap effect without changing the state.
     */
    private val onShowMap: () -> Unit = {
        enqueue { innerState -> innerState.withEffects(Effect.ShowMap) }
    }

    /**
     * This is the swipe button's onSwipeCompleted handler. It acts only when a payment method is
     * selected. The tip descriptor is included only when tipEnabled is exactly true, so a null
     * tipEnabled counts as off here. mapState instead falls back to the quote's isOnByDefault when
     * it renders the toggle.
     */
    private val purchaseLodging = dispatch { innerState ->
        val effect =
            innerState.selectedPaymentMethod?.let { card ->
                val tip =
                    if (innerState.tipEnabled == true) {
                        innerState.priceQuote?.tipConfig?.onChoice?.tipDescriptor
                    } else {
                        null
                    }
                createPurchaseEffect(
                    innerState,
                    card,
                    tip,
                    requiresCvc = innerState.lodgingInfo?.requiresCVV ?: false
                )
            }
        // When no card is selected the lambda yields null instead of a change, so the swipe emits
        // no effect.
        effect?.let { innerState.withEffects(it) }
    }

    /**
     * Builds the draft from the current state and subjects, then copies its fields into a
     * PurchaseReference that also carries the card id. The second constructor slot is always null
     * here.
     */
    private fun createPurchaseEffect(
        innerState: InnerState,
        card: PaymentMethod,
        tip: String?,
        requiresCvc: Boolean,
    ): Effect.PurchaseLodging {
        val draftPurchaseReference = createDraftPurchaseReference(innerState, tip, requiresCvc)
        val purchaseReference = PurchaseReference(
            card.id,
            null,
            draftPurchaseReference.personId,
            draftPurchaseReference.chosenTip,
            draftPurchaseReference.includeVipSupport,
            draftPurchaseReference.chosenProtection,
            draftPurchaseReference.requiresCVV,
            draftPurchaseReference.useAttachments
        )
        return Effect.PurchaseLodging(purchaseReference)
    }

    /**
     * This is the CTA handler when UPC is enabled. No card is needed, because the payment method
     * is chosen later inside UPC. It emits ContinueToUpc only when the breakdown has a payNowLine
     * whose formattedPrice, amount and currency are all non-null. For example, a pay-now line with
     * an amount but a null currency makes the block return null, and nothing is emitted.
     */
    private val onContinueToUpc = dispatch { innerState ->
        val tip =
            if (innerState.tipEnabled == true) {
                innerState.priceQuote?.tipConfig?.onChoice?.tipDescriptor
            } else {
                null
            }
        val lodgingInfo = innerState.lodgingInfo
        val priceQuote = innerState.priceQuote
        innerState.priceBreakdown?.payNowLine?.let { payNowLine ->
            val ref = createDraftPurchaseReference(
                outerState = innerState,
                tip = tip,
                requiresCvc = lodgingInfo?.requiresCVV ?: false
            )
            // Every field may be null. The summary copies the lodging's first image, name and stay
            // dates plus the state's lodgingBreakdown without validating any of them.
            val summary = TripSummary(
                firstImage = lodgingInfo?.images?.firstOrNull(),
                name = lodgingInfo?.name,
                checkInTime = lodgingInfo?.dates?.startDay,
                checkOutTime = lodgingInfo?.dates?.endDay,
                lodgingBreakdown = innerState.lodgingBreakdown
            )
            // A missing lodging name becomes an empty description instead of blocking the
            // checkout.
            val name = lodgingInfo?.name ?: ""
            // Each return@let null leaves the payNowLine let with null, so the trailing ?.let
            // never adds an effect. The same formattedPrice fills both the user-facing and the POS
            // formatted price.
            val formattedPayNowLabel = payNowLine.formattedPrice ?: return@let null
            val amount = payNowLine.amount ?: return@let null
            val formattedPrice = payNowLine.formattedPrice ?: return@let null
            val currency = payNowLine.currency ?: return@let null
            Effect.ContinueToUpc(
                PurchaseArgs(
                    reference = ref,
                    tripSummary = summary,
                    priceInfo = PriceInfo(
                        description = name,
                        payNow = PriceInfo.PayNowAmount(
                            posAmount = amount,
                            posCurrency = currency,
                            posPriceFormatted = formattedPrice,
                            userPriceFormatted = formattedPayNowLabel,
                            usdAmount = payNowLine.usdAmount
                        )
                    ),
                    cancellationPolicyInfo = if (priceQuote != null && lodgingInfo != null) {
                        // Cancellation info is attached only when both the quote and the lodging
                        // are known. Otherwise UPC receives null.
                        getCancellationPolicyInfoForUpc(priceQuote, lodgingInfo)
                    } else {
                        null
                    },
                    installmentStoreRequestInfo = innerState.installmentStoreRequestInfo,
                    swipeToPayContent = bookingContext.priceQuote?.swipeToPayContent,
                    hideAPMs = bookingContext.isInsuranceAttached
                )
            )
        }?.let { innerState.withEffects(it) }
    }

    /**
     * Picks the same card that mapState shows, using getCancellationPolicyAndTransform, and
     * converts it for UPC. The refundable flag comes from getIsRefundable. So a registered
     * protection card or a chosen protection card can mark the stay refundable even when the
     * lodging itself is not.
     */
    private fun getCancellationPolicyInfoForUpc(
        priceQuote: LodgingPriceQuote,
        lodgingInfo: ReviewPaymentLodging
    ): CancellationPolicyInfo? {
        val isRefundable = getIsRefundable(lodgingInfo)
        val cancellationPolicy = priceQuote.cancellationPolicy
        return getCancellationPolicyAndTransform(
            cancellationPolicy,
            transformWhenPolicy = { card -> card.toCancellationPolicyInfo(isRefundable) },
            elseTransform = { cancellationPolicy.toCancellationPolicyInfo(isRefundable) }
        )
    }

    /**
     * This handler serves the guest row. Logged-out users get a login prompt tagged choose_guest.
     * Logged-in users get the guest picker.
     */
    private val onGuestItemClick = dispatch { innerState ->
        val effect =
            when (innerState.user) {
                null -> Effect.TriggerLogin(UISection.choose_guest)
                else -> Effect.GuestItemClick
            }
        innerState.withEffects(effect)
    }

    /**
     * Behaves the same as onGuestItemClick but tags the login with blue_button. The CTA uses it
     * when no guest is chosen, and it is also handed to LoadedState.
     */
    private val footerGuestClick = dispatch { innerState ->
        val effect = when (innerState.user) {
            null -> Effect.TriggerLogin(UISection.blue_button)
            else -> Effect.GuestItemClick
        }
        innerState.withEffects(effect)
    }

    /**
     * Both experiment flags are read once, at construction, and are not re-evaluated later.
     * showChargebacksImprovements decides which of the two header variants mapState fills.
     */
    private val showChargebacksImprovements =
        lodgingExperimentsManager.isChargebackImprovementsEnabled()
    val showChecklist =
        lodgingExperimentsManager.isChecklistForChargebackImprovementsEnabled()

    /**
     * The tap is recorded in bookingContext before the message is checked. A quote without a
     * moreInfoMessage still sets tappedTipMoreInfo but yields null instead of an effect.
     */
    private val moreTipInformationClicked = dispatch { innerState ->
        bookingContext.tappedTipMoreInfo = true

        innerState.priceQuote?.tipConfig?.moreInfoMessage?.let { moreInfoMessage ->
            innerState.withEffects(Effect.ShowTipInfo(moreInfoMessage))
        }
    }

    /**
     * Opens the bundle's learnMore content with the flight-delays illustration. It does nothing
     * when the quote has no bundle offer.
     */
    private val learnProtectionBundleMoreClicked = dispatch { innerState ->
        innerState.priceQuote?.protectionBundleInlineOffer?.let { protectionBundleOffer ->
            innerState.withEffects(
                Effect.ShowGenericLearnMore(
                    learnMore = protectionBundleOffer.learnMore,
                    illustration = R.drawable.il_scene_flight_delays
                )
            )
        }
    }

    /**
     * Same flow as the bundle learn-more handler, but reads lfarInlineOffer and uses the LFAR
     * background illustration.
     */
    private val learnLfarMoreClicked = dispatch { innerState ->
        innerState.priceQuote?.lfarInlineOffer?.let { protectionBundleOffer ->
            innerState.withEffects(
                Effect.ShowGenericLearnMore(
                    learnMore = protectionBundleOffer.learnMore,
                    illustration = R.drawable.bg_lfar
                )
            )
        }
    }

    /**
     * Reads chfarInlineOffer. It reuses the same flight-delays illustration as the protection
     * bundle.
     */
    private val learnChfarMoreClicked = dispatch { innerState ->
        innerState.priceQuote?.chfarInlineOffer?.let { protectionBundleOffer ->
            innerState.withEffects(
                Effect.ShowGenericLearnMore(
                    learnMore = protectionBundleOffer.learnMore,
                    illustration = R.drawable.il_scene_flight_delays
                )
            )
        }
    }

    /**
     * Starts from the quote's isOnByDefault, and starts as true when there is no quote or tip
     * config. It feeds the breakdown pipeline in init, and InnerState.tipEnabled is later set from
     * whether that pipeline used a tip.
     */
    internal val tipChoiceSubject = BehaviorSubject.createDefault(bookingContext.priceQuote?.tipConfig?.isOnByDefault ?: true)

    /**
     * Holds the chosen bundle choice id. A blank string means no bundle is chosen. It is internal,
     * so other code can push choices into it.
     */
    internal val protectionBundleChoiceSubject = BehaviorSubject.createDefault("")
    /**
     * The LFAR and CHFAR subjects hold either the offer's acceptChoice or its declineChoice. Each
     * starts as the declineChoice, or as an empty string when the quote has no such offer.
     */
    private val lfarChoiceSubject = BehaviorSubject.createDefault(bookingContext.priceQuote?.lfarInlineOffer?.declineChoice ?: "")
    private val chfarChoiceSubject = BehaviorSubject.createDefault(bookingContext.priceQuote?.chfarInlineOffer?.declineChoice ?: "")

    /**
     * Only the bundle's first choice is considered. If any choice is currently held, the card
     * stored under that id is removed from cancellationPolicyCards and the subject is cleared.
     * Otherwise the first choice is chosen. The state is returned unchanged, because the subject
     * emission is what restarts the breakdown request.
     */
    private val toggleProtectionBundle = dispatch { innerState ->

        innerState.priceQuote?.protectionBundleInlineOffer?.choices?.getOrNull(0)?.let { offerChoice ->
            with(protectionBundleChoiceSubject) {
                // The null-safe isNotBlank check treats both a null value and the empty seed as
                // "nothing chosen".
                if (value?.isNotBlank() == true) {
                    // value is non-null here because of the check above. The cards map is keyed by
                    // choice id, so removing by the held id undoes a card stored for that choice.
                    bookingContext.cancellationPolicyCards.remove(value!!)
                    this.onNext("")
                } else {
                    chooseProtectionBundle(offerChoice)
                }
            }
        }

        innerState.asChange()
    }

    /**
     * The subject update is enqueued rather than pushed directly, so it runs when the delegate
     * processes its next change. Both the toggle and each choice's onClick in mapState use this
     * path.
     */
    private fun chooseProtectionBundle(choice: ProtectionBundleChoice) {
        enqueue { innerState ->
            protectionBundleChoiceSubject.onNext(choice.id)
            innerState.asChange()
        }
    }

    /**
     * Does nothing when the quote has no LFAR offer. The visible update comes from the breakdown
     * pipeline reacting to lfarChoiceSubject.
     */
    private val toggleLfar = dispatch { innerState ->
        innerState.priceQuote?.lfarInlineOffer?.let {
            toggleGenericProtection(it, lfarChoiceSubject)
        }

        innerState.asChange()
    }

    /**
     * Mirrors toggleLfar for the CHFAR offer and chfarChoiceSubject.
     */
    private val toggleChfar = dispatch { innerState ->
        innerState.priceQuote?.chfarInlineOffer?.let {
            toggleGenericProtection(it, chfarChoiceSubject)
        }

        innerState.asChange()
    }

    /**
     * Flips the subject between acceptChoice and declineChoice. Accepting stores the offer's
     * cancellation policy card in bookingContext under the acceptChoice key when the offer has
     * one, and declining removes it. The map is written before onNext because the breakdown
     * pipeline reads cancellationPolicyCards.keys at the moment the subject emits. Example: the
     * subject holds D; a tap stores the card under A and emits A; the next tap removes A and emits
     * D.
     */
    private fun toggleGenericProtection(protectionOffer: LodgingProtectionGenericInlineOffer, choiceSubject: BehaviorSubject<String>) {
        with(choiceSubject) {
            // Any value other than acceptChoice counts as declined. That includes the empty seed
            // used when an offer has no declineChoice.
            if (value == protectionOffer.acceptChoice) {
                bookingContext.cancellationPolicyCards.remove(protectionOffer.acceptChoice)
                onNext(protectionOffer.declineChoice)
            } else {
                protectionOffer.cancellationPolicyCard?.let { card ->
                    bookingContext.cancellationPolicyCards[protectionOffer.acceptChoice] = card
                }
                onNext(protectionOffer.acceptChoice)
            }
        }
    }

    /**
     * The remote offers flow updates this through offersFlowPublishStateHandler. An empty string
     * means no opaque attachment; blank values are dropped before they reach the breakdown request
     * or the purchase attachments.
     */
    private val opaqueAttachmentSubject = BehaviorSubject.createDefault("")

    /**
     * Public, so the view can call it directly. mapState also wraps it for the terms link.
     */
    val onTermsAndConditions: (JsonObject) -> Unit = { link ->
        enqueue { innerState ->
            innerState.withEffects(Effect.OnTermsAndConditions(link))
        }
    }

    /**
     * The expanded flag and this delegate are handed to a separately defined change object, which
     * is enqueued.
     */
    val onPolicies: (Boolean) -> Unit = { expanded ->
        enqueue(ReviewPaymentViewModelDelegateOnPolicies11(this, expanded))
    }

    private val onHopperTreesClicked = dispatch { innerState ->
        innerState.withEffects(Effect.ShowHopperTreesInformation())
    }

    /**
     * Has no value when bookingContext has no quote yet. Otherwise it starts with that quote.
     * Every distinct quote pushed here restarts the breakdown pipeline built in init.
     */
    internal val quoteSubject = BehaviorSubject.create<LodgingPriceQuote>().apply { bookingContext.priceQuote?.let { onNext(it) } }

    /**
     * Parses each published remote-UI state into DisruptionReviewDetailsOfferState and stores it
     * in bookingContext. It then pushes the state's opaqueAttachment, or an empty string, so the
     * breakdown is requested again with the new attachment.
     */
    val offersFlowPublishStateHandler = object : PublishStateHandler {
        override fun publishState(response: JsonObject) {
            gson.fromJson(response, DisruptionReviewDetailsOfferState::class.java).let {
                bookingContext.disruptionReviewDetailsOfferState = it
                opaqueAttachmentSubject.onNext(it.opaqueAttachment ?: "")
            }
        }
    }

    /**
     * True only for PAY_NOW stays that do not require a CVV. A null lodging gives false. For
     * example, PAY_LATER gives false, and PAY_NOW with requiresCVV gives false. When it is true,
     * the swipe button is replaced by the continue-to-payment CTA.
     */
    fun isUpcIntegrationEnabled(lodging: ReviewPaymentLodging?) =
        lodging?.paymentType == PaymentType.PAY_NOW && lodging.requiresCVV.not()

    /**
     * Assigned as the last statement of init, from defaultInnerState.
     */
    override val initialChange: Change<InnerState, Effect>

    /**
     * Set only by init(viewModelCoroutineScope). Reading it before that call throws.
     */
    lateinit var viewModelScope: CoroutineScope

    /**
     * Each enqueue below registers a state reducer or a stream of reducers. Streams that must see
     * the seeded VIP state and quote run after those values are put in place.
     */
    init {
        // switchMap drops the lookup for an older id when a newer one arrives. An empty option
        // maps straight to none, which clears selectedPaymentMethod.
        enqueue(
            context.paymentMethodId.switchMap { option ->
                option.value?.let { id ->
                    paymentMethodManager.getPaymentMethod(id).map { it.toOption() }.toObservable()
                } ?: Observable.just(Option.none<PaymentMethod>())
            }.map { paymentMethod ->
                onFetchPaymentMethod(paymentMethod.value)
            }
        )

        // Emitted once at startup when the booking exercises an existing price freeze, so the
        // screen can restyle itself.
        if (bookingContext.lodgingPriceFreezeExerciseDetails != null) {
            enqueue {
                it.withEffects(Effect.StyleForPriceFreeze)
            }
        }

        // Failures are turned into an unchanged state, so the link stays null and mapState falls
        // back to an empty terms handler.
        enqueue(
            priceFreezeManager.getTermsAndConditions().toObservable().map { link ->
                { innerState: InnerState ->
                    innerState.copy(termsAndConditionsRemoteUILink = link).asChange()
                }
            }.onErrorReturn {
                { innerState: InnerState -> innerState.asChange() }
            }
        )

        // Marks in the shared context that the user has reached the payment screen.
        bookingContext.isAtPaymentScreen = true

        val lodging = bookingContext.lodging
        val priceQuote = bookingContext.priceQuote

        // Both values are required. Without them lodgingInfo stays unset, and mapState keeps
        // returning ItemsLoading.
        if (lodging != null && priceQuote != null) {
            enqueue {
                val newState = it.copy(
                    lodgingInfo = lodging,
                    priceQuote = priceQuote,
                    useOpaqueAttachments = priceQuote.useOpaqueAttachments
                )

                // Reads the legacy VIP offer and the grid VIP offer from the quote. A missing grid
                // offer leaves the support state Unselected.
                val vipOffer = priceQuote.vipOffer
                val gridVipSupport = priceQuote.gridVipOffer
                val vipSupportState = gridVipSupport?.vipSupportState ?: VipSupportState.Unselected

                // The manager is seeded before the state copy, so the vipSupportState stream and
                // the breakdown pipeline start from the quote's state.
                vipInformationContextManager.setVipSupportState(vipSupportState)
                // The grid offer is hidden from the state when VIP merchandising V2 is enabled,
                // but its support state is still applied. LoadedScreen carries the VIP prices, or
                // null when there is no legacy offer.
                newState.copy(
                    vipOffer = vipOffer,
                    gridVipOffer = if (gridVipSupport != null && !vipInformationContextManager.isVipMerchandisingV2Enabled()) gridVipSupport else null,
                    vipSupportState = vipSupportState
                ).withEffects(
                    Effect.LoadedScreen(vipOffer?.let {
                        LodgingVipData(
                            priceValue = it.priceValue,
                            priceValueInUSD = it.priceValueInUSD
                        )
                    })
                )
            }
        }

        // Copies the offer redemption choice link into the state. A value-less option leaves
        // orcLink null.
        enqueue(
            offerChoiceManager.getOfferRedemptionChoiceLink().toObservable().map { link ->
                { innerState: InnerState ->
                    innerState.copy(orcLink = link.value).asChange()
                }
            }
        )

        // Each emitted opaque shop request replaces opaqueRequest in the state.
        enqueue(
            opaqueRequestManager.getSelectedLodgingOpaqueRequest().map { opaqueRequest ->
                { innerState: InnerState ->
                    innerState.copy(opaqueRequest = opaqueRequest.opaqueShopRequest).asChange()
                }
            }
        )

        // Runs only when the quote carries a review-payment offers flow. Load errors complete
        // silently, so no effect is emitted. The effect carries offersFlowPublishStateHandler so
        // the flow's published state comes back here.
        bookingContext.priceQuote?.reviewPaymentOffersFlow?.let { json ->
            val data: RemoteUILink = gson.fromJson(json, RemoteUILink::class.java)
            // The flow JSON is first parsed into a RemoteUILink, then loaded through the flow
            // loading service.
            InitialFlowDataLoader.loadFlow(
                data,
                gson,
                loadingService
            ).onErrorComplete()
                .map { flow ->
                    { innerState: InnerState -> innerState.withEffects(Effect.ShowRemoteUIFlow(flow, offersFlowPublishStateHandler)) }
                }.let {
                    enqueue(it)
                }
        }

        // Mirrors the manager's VIP support state into InnerState. Card taps in mapState change
        // the manager, not the state, and reach the view through this stream.
        vipInformationContextManager.vipSupportState.map { vipSupportState ->
            { innerState: InnerState ->
                innerState.copy(vipSupportState = vipSupportState).asChange()
            }
        }.let {
            enqueue(it)
        }

        // Fetches the price breakdown again whenever the quote, the tip, the VIP support or any protection choice changes
        quoteSubject.distinctUntilChanged().switchMap { quote ->
            Observables.combineLatest(
                opaqueAttachmentSubject.map { Option.none<String>() },
                tipChoiceSubject.map { enabled ->
                    if (enabled) quote.tipConfig?.onChoice?.tipDescriptor.toOption() else Option.none()
                },
                vipInformationContextManager.vipSupportState.map { vipSupportState ->
                    vipSupportState.takeIf { quote.gridVipOffer != null }.toOption()
                }.distinctUntilChanged(),
                protectionBundleChoiceSubject.map { Option.none<String>() },
                lfarChoiceSubject.map { Option.none<String>() },
                chfarChoiceSubject.map { Option.none<String>() }
            ) { _, tip, vipSupportState, _, _, _ ->
                Triple(
                    tip.value,
                    vipSupportState.value,
                    listOf(
                        opaqueAttachmentSubject.value,
                        protectionBundleChoiceSubject.value,
                        lfarChoiceSubject.value,
                        chfarChoiceSubject.value
                    ) + bookingContext.cancellationPolicyCards.keys
                )
            }.distinctUntilChanged().switchMap { (tip, vipSupportState, _) ->
                // The same ancillaries createDraftPurchaseReference sends in opaque mode.
                val ancillaries = listOfNotNull(
                    tip,
                    quote.vipOffer?.opaqueAncillary.takeIf { vipSupportState?.isSelected == true },
                    opaqueAttachmentSubject.value,
                    protectionBundleChoiceSubject.value,
                    lfarChoiceSubject.value,
                    chfarChoiceSubject.value,
                ).filter { it.isNotBlank() } + bookingContext.chosenProtection.mapNotNull {
                    // In opaque mode each chosen protection contributes its opaqueAttachment,
                    // otherwise its id. Nulls and blanks are dropped. A declined LFAR or CHFAR
                    // still contributes its declineChoice, because only blank strings are removed.
                    if (quote.useOpaqueAttachments) it.opaqueAttachment else it.id
                }.filter { it.isNotBlank() }
                // The subjects mapped to Option.none only trigger recomputation. The list in the
                // Triple holds their current values plus the card keys, so distinctUntilChanged
                // passes a change in any of them. switchMap cancels a request still in flight when
                // a newer combination arrives. combineLatest waits until the VIP stream has
                // emitted at least once. The result goes through BuildPriceBreakdown with
                // tipEnabled set to whether a tip descriptor was used. For example, with the tip
                // toggle on but no tip config, tipEnabled becomes false.
                lodgingBookingManager.getPriceBreakdown(
                    ancillaries,
                    quote.opaquePriceBreakdownContext,
                    quote.useOpaqueAttachments,
                    bookingContext.lodging?.isHopperPicksLodging ?: false,
                    bookingContext.bookingMode in listOf(BookingMode.TeamBuyStart, BookingMode.TeamBuyJoin)
                ).toObservable().map { breakdown ->
                    { innerState: InnerState ->
                        BuildPriceBreakdown(this, breakdown, ancillaries, quote)(innerState.copy(tipEnabled = tip != null))
                    }
                }
            }
        }.let {
            enqueue(it)
        }
        // Pushes the quote read at the start of init. When it equals the value already seeded into
        // quoteSubject, distinctUntilChanged drops it.
        priceQuote?.let { quoteSubject.onNext(it) }

        // Logged-out emissions are filtered out, so user is set only once someone logs in. Until
        // then it keeps its default, and the guest and payment taps ask for login. combineLatest
        // also needs a guest emission before the first update.
        val loggedInUserObs = userManager.user.map { (it as? User.LoggedIn).toOption() }.mapNotEmpty { it }
        val selectedGuestObs = selectedGuestManager.selectedGuest
        // Every pair updates both user and guest. An empty guest option clears the guest, which
        // brings back the red select-traveler row.
        Observables.combineLatest(loggedInUserObs, selectedGuestObs)
        { loggedInUser, selectedGuest -> loggedInUser to selectedGuest }
            .map { (loggedInUser, selectedGuest) ->
                { innerState: InnerState ->
                    innerState.copy(user = loggedInUser, guest = selectedGuest.value).asChange()
                }
            }.let {
                enqueue(it)
            }

        // Experiment flag for the inline price freeze variant that shows the price. mapState
        // checks it before the without-price variant.
        enqueue(
            lodgingExperimentsManager.isPriceFreezeInlineReviewDetailsWithPrice().map { enablePriceFreezeWithPrice ->
                { innerState: InnerState ->
                    innerState.copy(priceFreezeInlineWithPriceEnabled = enablePriceFreezeWithPrice).asChange()
                }
            }
        )

        // Used only when the with-price variant is off.
        enqueue(
            lodgingExperimentsManager.isPriceFreezeInlineReviewDetailsWithoutPrice().map { enablePriceFreezeWithoutPrice ->
                { innerState: InnerState ->
                    innerState.copy(priceFreezeInlineWithoutPriceEnabled = enablePriceFreezeWithoutPrice).asChange()
                }
            }
        )

        // Assigned after every stream above has been registered.
        initialChange = defaultInnerState.asChange()
    }

    /**
     * A null payment method clears the selection. That shows the add-payment CTA again, unless UPC
     * is enabled.
     */
    private fun onFetchPaymentMethod(paymentMethod: PaymentMethod?): (InnerState) -> Change<InnerState, Effect> =
        { innerState ->
            innerState.copy(selectedPaymentMethod = paymentMethod).asChange()
        }

    /**
     * Runs a FetchApmIcons built for this delegate with the given purpose, amount and currency,
     * and returns its result.
     */
    internal suspend fun optionalUpdateDiscoveryPaymentMethodIcons(purpose: Purpose, amount: Double, currency: String) =
        FetchApmIcons(this, purpose, amount, currency)()

    /**
     * Only stores the scope. The host must call this before anything reads viewModelScope.
     */
    override fun init(viewModelCoroutineScope: CoroutineScope) {
        viewModelScope = viewModelCoroutineScope
    }

    /**
     * Every field except priceBreakdownError has no default, so defaultInnerState must supply them
     * all. A null tipEnabled means no breakdown has set it yet. availableAPMs controls which
     * discovery payment icons appear when UPC is enabled.
     */
    data class InnerState(
        val loading: Boolean,
        val lodgingInfo: ReviewPaymentLodging?,
        val priceQuote: LodgingPriceQuote?,
        val vipOffer: LodgingVipOffer?,
        val gridVipOffer: GridVipSupport?,
        val lodgingBreakdown: LodgingBreakdown?,
        val priceBreakdown: PriceBreakdown?,
        val payLaterSectionExpanded: Boolean?,
        val user: User.LoggedIn?,
        val guest: Guest?,
        val tipEnabled: Boolean?,
        val vipSupportState: VipSupportState,
        val selectedPaymentMethod: PaymentMethod?,
        val termsAndConditionsRemoteUILink: JsonObject?,
        val priceFreezeInlineWithPriceEnabled: Boolean,
        val priceFreezeInlineWithoutPriceEnabled: Boolean,
        val useOpaqueAttachments: Boolean,
        val checklistData: ChecklistData?,
        val policiesExpanded: Boolean,
        val installmentStoreRequestInfo: InstallmentStoreRequestInfo.Lodgings?,
        val availableAPMs: Set<ApmType>,
        val isWalletBannerLoaded: Boolean,
        val orcLink: JsonObject?,
        val opaqueRequest: String?,
        val priceBreakdownError: Throwable? = null,
    )

    /**
     * Returns ItemsLoading until lodgingInfo, priceQuote, the lodging dates and priceBreakdown are
     * all present. Otherwise it builds LoadedState positionally, so the argument order must follow
     * the LoadedState constructor. The dispatch handlers created here are rebuilt on every call.
     */
    override fun mapState(innerState: InnerState): ViewState = with(innerState) {
        val dates = lodgingInfo?.dates
        when {
            lodgingInfo == null || priceQuote == null ||
                    dates == null || priceBreakdown == null
            -> ViewState.ItemsLoading

            else -> {
                // Falls back from the state's tipEnabled to the quote's isOnByDefault, then to
                // false. For example, null with isOnByDefault true shows the tip as on. A quote
                // with no tip config shows it as off.
                val isTipEnabled = innerState.tipEnabled ?: priceQuote.tipConfig?.isOnByDefault ?: false

                // Reads the grid offer from bookingContext.priceQuote rather than
                // innerState.gridVipOffer. So the alert does not depend on the merchandising-V2
                // check in init. It is raised while the state is still Unselected.
                val vipSupportAlert = bookingContext.priceQuote?.gridVipOffer != null &&
                        vipSupportState == VipSupportState.Unselected
                val isGuestNotSelected = guest == null
                val isPaymentMethodUnselected = selectedPaymentMethod == null
                val upcEnabled = isUpcIntegrationEnabled(lodgingInfo)

                // The swipe button is shown exactly when the CTA below is hidden: not UPC, with a
                // payment method, a guest and no pending VIP choice.
                val swipeButtonState = if (!upcEnabled && !isPaymentMethodUnselected && !isGuestNotSelected && !vipSupportAlert) {
                    val statusText = when (lodgingInfo.paymentType) {
                        PaymentType.PAY_NOW -> TextState.Value(R.string.review_swipe_to_pay)
                        PaymentType.PAY_LATER -> TextState.Value(R.string.review_swipe_to_book)
                        // A payment type of UNKNOWN still shows the swipe button, but with no
                        // label.
                        PaymentType.UNKNOWN -> TextState.Gone
                    }
                    SwipeButton.State(
                        text = statusText,
                        subtext = TextState.Gone,
                        drawable = DrawableState.Gone,
                        onSwipeCompleted = purchaseLodging
                    )
                } else {
                    SwipeButton.State.Gone
                }

                // The inline position is used only with the VIP opt-in V2 experiment, and the CTA
                // below applies it only in its UPC branch.
                val buttonPosition = if (vipInformationContextManager.isVipOptInV2Enabled()) {
                    ButtonPosition.INLINE
                } else {
                    ButtonPosition.FOOTER
                }

                // The branches are checked in priority order: VIP alert, missing guest, UPC,
                // missing payment method. For example, with no guest and UPC enabled, the CTA
                // shows the choose-guest label, runs footerGuestClick and stays in the footer.
                val ctaButtonState =
                    CtaButtonState(
                        when {
                            vipSupportAlert -> Visibility.Visible
                            isGuestNotSelected -> Visibility.Visible
                            upcEnabled -> Visibility.Visible
                            isPaymentMethodUnselected -> Visibility.Visible
                            else -> Visibility.Gone
                        },
                        when {
                            // Uses the grid offer's unselectedWarning when there is one, otherwise
                            // the default select-a-plan string.
                            vipSupportAlert -> bookingContext.priceQuote?.gridVipOffer?.unselectedWarning?.let { TextState.Value(it) }
                                ?: R.string.review_select_a_support_plan.textValue
                            isGuestNotSelected -> R.string.choose_guest_title.textValue
                            upcEnabled -> R.string.review_continue_to_payment.textValue
                            isPaymentMethodUnselected -> R.string.review_add_payment.textValue
                            else -> TextState.Gone
                        },
                        when {
                            // Scrolls the user to the VIP grid so a plan can be chosen before
                            // paying.
                            vipSupportAlert -> dispatch { it.withEffects(Effect.ScrollToVipSupportGrid) }
                            isGuestNotSelected -> footerGuestClick
                            upcEnabled -> onContinueToUpc
                            isPaymentMethodUnselected -> onChoosePayment
                            else -> ReviewPaymentViewModelDelegateMapState8
                        },
                        when {
                            !vipSupportAlert && !isGuestNotSelected && upcEnabled -> buttonPosition
                            else -> ButtonPosition.FOOTER
                        }
                    )

                // The cancellation policy comes from an added protection's card when one exists,
                // otherwise from the quote's own policy.
                val cancellationPolicyInfo = getCancellationPolicy(priceQuote.cancellationPolicy)

                // Feeds the colored room label in the chargeback header.
                val isRefundable = getIsRefundable(lodgingInfo)

                // Breakfast is flagged only through the BREAKFAST_INCLUDED rate amenity.
                val breakfastIncluded = lodgingInfo.rateAmenities.contains(RateAmenityType.BREAKFAST_INCLUDED)

                // UPC screens are titled as review details, because payment happens later in UPC.
                val title = if (upcEnabled) {
                    TextState.Value(R.string.review_details)
                } else {
                    TextState.Value(R.string.review_and_pay)
                }

                // Falls back to the bed type when the room has no name.
                val roomName = lodgingInfo.roomName ?: lodgingInfo.bedType

                priceQuote.lfarInlineOffer?.let { offer ->
                    GenericProtection(
                        thumbnail = DrawableState.Value(R.drawable.thumb_lfar),
                        details = offer.toLodgingGenericOfferData(),
                        enabled = lfarChoiceSubject.value == offer.acceptChoice,
                        learnMoreClicked = learnLfarMoreClicked,
                        onToggled = toggleLfar
                    )
                }
                priceQuote.chfarInlineOffer?.let { offer ->
                    GenericProtection(
                        thumbnail = DrawableState.Value(R.drawable.thumb_chfar),
                        details = offer.toLodgingGenericOfferData(),
                        enabled = chfarChoiceSubject.value == offer.acceptChoice,
                        learnMoreClicked = learnChfarMoreClicked,
                        onToggled = toggleChfar
                    )
                }
                priceQuote.protectionBundleInlineOffer?.let { protectionBundleOffer ->
                    val selected = protectionBundleChoiceSubject.value
                    val onChoose: (ProtectionBundleChoice) -> Unit = { choice -> chooseProtectionBundle(choice) }
                    ProtectionBundle(
                        details = LodgingProtectionBundleOfferData(
                            protectionBundleOffer.startingAtText.htmlValue,
                            protectionBundleOffer.title.htmlValue,
                            protectionBundleOffer.message.htmlValue,
                            protectionBundleOffer.choices.map { choice ->
                                ProtectionBundleChoiceData(
                                    choice.id,
                                    choice.badges.map { badge -> badge.toManagerModel().toBadgeView() },
                                    choice.descriptions.filterIsInstance<com.eldevan.mountainview.lodging.booking.quote.TitleWithSubtitle>().map { description ->
                                        TitleWithSubtitleData(
                                            description.title.htmlValue,
                                            description.subtitle.htmlValue
                                        )
                                    },
                                    selected == choice.id,
                                    { onChoose(choice) }
                                )
                            }
                        ),
                        chosenId = selected,
                        learnMoreClicked = learnProtectionBundleMoreClicked,
                        onToggled = toggleProtectionBundle,
                    )
                }

                // Curried so each card gets a ready () -> Unit. True selects VIP support and false
                // declines it. Only the manager is updated; the state and the breakdown follow
                // through its vipSupportState stream.
                val onVipSupportCardSelected: (Boolean) -> () -> Unit = { accepted ->
                    {
                        vipInformationContextManager.setVipSupportState(
                            if (accepted) VipSupportState.Selected else VipSupportState.Declined
                        )
                    }
                }

                // The two header variants are built together, but takeIf leaves exactly one
                // non-null, depending on showChargebacksImprovements.
                ViewState.LoadedState(
                    Header(
                        hotelHeaderWithRating = HotelHeaderWithRating(
                            name = lodgingInfo.name.textValue,
                            image = lodgingInfo.images.firstOrNull(),
                            starRating = lodgingInfo.starRating.getTextValue(),
                            ratingCount = lodgingInfo.reviewCount?.toString().textValue
                                ?: TextState.Gone,
                            tripAdvisorRating = lodgingInfo.reviewScore,
                            onClick = onShowMap
                        ),
                        dateHeader = DateHeader(
                            checkInTime = dates.startDay,
                            checkOutTime = dates.endDay
                        ),
                        room = SelectedRoom(selection = roomName)
                    ).takeIf { !showChargebacksImprovements },
                    HeaderChargebackImprovements(
                        hotelHeaderWithAddress = HotelHeaderWithAddress(
                            image = lodgingInfo.images.firstOrNull(),
                            name = lodgingInfo.name.textValue,
                            address = lodgingInfo.location.address.textValue,
                        ),
                        dateHeaderChargebacks = DateHeaderChargebacks(
                            checkInTime = dates.startDay,
                            checkOutTime = dates.endDay,
                        ),
                        selectedRoom = SelectedRoomColored(
                            selection = roomTextValue(roomName, isRefundable)
                        )
                    ).takeIf { showChargebacksImprovements },
                    title,
                    loading,
                    lodgingInfo.location.address,
                    guest?.let {
                        // The subtitle formats the given name, surname and age in whole years from
                        // the date of birth to today. For example, a guest who turns 34 tomorrow
                        // shows 33. A guest without a given name gets an empty subtitle, and no
                        // guest at all yields the red select-traveler row with present set to
                        // false.
                        GuestRowItem(
                            subtitle = it.givenName?.let { givenName ->
                                TextState.Value(
                                    valueId = R.string.guest_name_with_age,
                                    valueArgs = listOf(
                                        TextResource.FormatArg.GeneralArg(
                                            givenName
                                        ),
                                        TextResource.FormatArg.GeneralArg(
                                            it.surname
                                        ),
                                        TextResource.FormatArg.NumeralArg(
                                            Years.yearsBetween(
                                                it.dateOfBirth,
                                                LocalDate()
                                            ).years
                                        )
                                    )
                                )
                            } ?: TextState.Value(""),
                            email = user?.email?.let { email -> TextState.Value(email) },
                            subtitleColor = ColorResource.Attr(R.attr.colorOnBackground),
                            present = true,
                            onClick = onGuestItemClick
                        )
                    } ?: GuestRowItem(
                        subtitle = TextState.Value(R.string.select_traveler),
                        email = null,
                        subtitleColor = ColorResource.Id(
                            R.color.red_50
                        ),
                        present = false,
                        onClick = onGuestItemClick
                    ),
                    HopperTreeRowItem(
                        icon = R.drawable.ic_hopper_trees.drawableValue(null),
                        header = StyledText(
                            text = com.eldevan.mountainview.hoppertrees.R.string.hopper_trees.textValue,
                            TextStyleResource.Id(R.style.Text_Body2)
                        ),
                        subtext = StyledText(
                            text = TextState.Value(
                                R.string.numbered_trees_will_be_planted,
                                listOf(TextResource.FormatArg.NumeralArg(2))
                            ),
                            style = TextStyleResource.Id(R.style.Text_Body1_MidGrey)
                        ),
                        moreInfo = StyledText(
                            text = R.string.more_information.textValue,
                            TextStyleResource.Id(R.style.Text_Body2_Link)
                        ),
                        onClick = onHopperTreesClicked
                    ),
                    Payment(
                        selectedPaymentMethod = selectedPaymentMethod,
                        onChoosePayment = onChoosePayment,
                        visibility = if (upcEnabled) Visibility.Gone else Visibility.Visible
                    ),
                    cancellationPolicyInfo,
                    priceBreakdown,
                    priceQuote.tipConfig?.onChoice?.text?.tip.orEmpty(),
                    priceQuote.tipConfig?.onChoice != null,
                    isTipEnabled,
                    bookingContext.bookingMode == BookingMode.TeamBuyStart,
                    bookingContext.lodging
                        ?.priceFreezeOffer
                        ?.let { priceFreezeOffer ->
                            val expiry = priceFreezeOffer.expiry.durationInDays.toString()
                            // The deposit total and the expiry in days fill the text and are also
                            // bound to the CTA.
                            val fullPrice = priceFreezeOffer.deposit.total
                            // The with-price variant wins when both experiment flags are on.
                            if (priceFreezeInlineWithPriceEnabled) {
                                PriceFreezeInlineInformation(
                                    title = R.string.price_freeze_inline_title.textValue,
                                    subtitle = R.string.price_freeze_inline_price_prediction_subtitle.htmlValue(),
                                    body = R.string.price_freeze_inline_subtitle.htmlValue(
                                        TextResource.FormatArg.GeneralArg(expiry),
                                        TextResource.FormatArg.GeneralArg(fullPrice)
                                    ),
                                    cta = Cta(
                                        R.string.price_freeze.textValue,
                                        { price: String, duration: String ->
                                            enqueue {
                                                // The two-argument lambda receives fullPrice and
                                                // expiry through runWith. Each tap enqueues the
                                                // effect with the offer's purchase link.
                                                it.withEffects(Effect.OnTapPriceFreezeInline(price, duration, priceFreezeOffer.priceFreezePurchaseLink))
                                            }
                                        }.runWith(fullPrice, expiry),
                                        null
                                    )
                                )
                            } else if (priceFreezeInlineWithoutPriceEnabled) {
                                // This variant moves the price sentence into the subtitle and
                                // hides the body.
                                PriceFreezeInlineInformation(
                                    title = R.string.price_freeze_inline_title.textValue,
                                    subtitle = R.string.price_freeze_inline_subtitle.htmlValue(
                                        TextResource.FormatArg.GeneralArg(expiry),
                                        TextResource.FormatArg.GeneralArg(fullPrice)
                                    ),
                                    body = TextState.Gone,
                                    cta = Cta(
                                        R.string.price_freeze.textValue,
                                        { price: String, duration: String ->
                                            enqueue {
                                                it.withEffects(Effect.OnTapPriceFreezeInline(price, duration, priceFreezeOffer.priceFreezePurchaseLink))
                                            }
                                        }.runWith(fullPrice, expiry),
                                        null
                                    )
                                )
                            } else {
                                // With neither experiment enabled, no inline price freeze is
                                // shown.
                                null
                            }
                        },
                    lodgingInfo.carrotCashOfferCopy.htmlValue,
                    vipOffer?.let {
                        // Rebuilt from the legacy VIP offer the same way as in the LoadedScreen
                        // effect.
                        LodgingVipData(
                            priceValue = it.priceValue,
                            priceValueInUSD = it.priceValueInUSD
                        )
                    },
                    gridVipOffer?.let { gridVipOffer ->
                        com.eldevan.help.views.GridVipSupport(
                            title = TextState.Value(gridVipOffer.title),
                            subtitle = gridVipOffer.subtitle?.let { subtitle ->
                                TextState.Value(
                                    subtitle
                                )
                            },
                            acceptVipSupportCard = setupGridVipSupportCard(
                                selectButton = gridVipOffer.selectButton,
                                selectedAccessoryLabel = gridVipOffer.selectedAccessoryLabel,
                                unselectedAccessoryLabel = gridVipOffer.acceptAccessoryLabel,
                                unselectedBackgroundColor = com.eldevan.mountainview.core.R.color.green_20,
                                unselectedTextColor = com.eldevan.mountainview.core.R.color.green_50,
                                headerLabel = gridVipOffer.acceptHeaderLabel,
                                headerSubtitle = gridVipOffer.acceptHeaderSubtitle,
                                details = gridVipOffer.benefits.mapIndexed { i, row ->
                                    row.acceptItem.toGridVipSupportDetail(
                                        i
                                    )
                                },
                                isSelected = (vipSupportState.isSelected),
                                onClick = onVipSupportCardSelected(true)
                            ),
                            declineVipSupportCard = setupGridVipSupportCard(
                                selectButton = gridVipOffer.selectButton,
                                selectedAccessoryLabel = gridVipOffer.selectedAccessoryLabel,
                                unselectedAccessoryLabel = gridVipOffer.declineAccessoryLabel,
                                unselectedBackgroundColor = com.eldevan.mountainview.core.R.color.gray_10,
                                unselectedTextColor = com.eldevan.mountainview.core.R.color.text_color,
                                headerLabel = gridVipOffer.declineHeaderLabel,
                                headerSubtitle = gridVipOffer.declineHeaderSubtitle,
                                details = gridVipOffer.benefits.mapIndexed { i, row ->
                                    row.declineItem.toGridVipSupportDetail(
                                        i
                                    )
                                },
                                isSelected = (vipSupportState == VipSupportState.Declined),
                                onClick = onVipSupportCardSelected(false)
                            ),
                            benefits = ArrayList(gridVipOffer.benefits.mapIndexed { i, row -> com.eldevan.help.views.GridVipSupport.GridVipSupportDetail(i, TextState.Value(row.title ?: ""), null) })
                        )
                    },
                    ReviewPaymentViewModelDelegateMapState5(this@ReviewPaymentViewModelDelegate),
                    Currency.getInstance(Locale.US).currencyCode,
                    priceQuote.checkInInstructions.policies,
                    SwipeButtonWrapperState(
                        hasBackground = priceQuote.swipeToPayContent != null,
                        swipeToPayContent = priceQuote.swipeToPayContent?.let { priceLabel ->
                            TextState.HtmlValue(priceLabel, clickHandler = { url ->
                                enqueue {
                                    // Links inside the swipe-to-pay HTML open through a ShowUrl
                                    // effect.
                                    it.withEffects(Effect.ShowUrl(url))
                                }
                            })
                        } ?: TextState.Gone,
                        state = swipeButtonState,
                        position = buttonPosition,
                    ),
                    ctaButtonState,
                    if (upcEnabled.not()) DiscoveryIconsState(
                        View.GONE,
                        View.GONE,
                        View.GONE,
                        View.GONE,
                        View.GONE
                    ) else DiscoveryIconsState(
                        View.VISIBLE,
                        if (availableAPMs.contains(ApmType.PayPal)) View.VISIBLE else View.GONE,
                        if (availableAPMs.contains(ApmType.KlarnaPayOverTime)) View.VISIBLE else View.GONE,
                        if (availableAPMs.contains(ApmType.Affirm)) View.VISIBLE else View.GONE,
                        if (availableAPMs.contains(ApmType.Atome)) View.VISIBLE else View.GONE
                    ),
                    moreTipInformationClicked,
                    footerGuestClick,
                    priceQuote.savingsSummary.map { propertyDetail ->
                        (propertyDetail.component as ContentModelData.Component.SavingsSummaryItem).toView(
                            (propertyDetail as? PossiblyTapable.Tapable.WithAction)?.let { action ->
                                { uniqueId: String, onTap: com.eldevan.hopper_ui.api.Action ->
                                    enqueue { it.withEffects(Effect.SavingsSummaryTapped(uniqueId, onTap)) }
                                }.runWith(
                                    (action.component as ContentModelData.Component.SavingsSummaryItem).uniqueId,
                                    action.onTap
                                )
                            },
                            propertyDetail != priceQuote.savingsSummary.last()
                        )
                    },
                    termsAndConditionsRemoteUILink?.let { link ->
                        {
                            // Without a terms link, an empty lambda is passed, so tapping does
                            // nothing.
                            onTermsAndConditions(link)
                        }
                    } ?: {},
                    lodgingInfo.images,
                    breakfastIncluded,
                    policiesExpanded,
                    priceQuote.remoteUIContent,
                    ReviewPaymentViewModelDelegateMapState11(this@ReviewPaymentViewModelDelegate, innerState),
                    bookingContext.lodgingPriceFreezeExerciseDetails,
                    bookingContext.lodgingPriceFreezeExerciseDetails?.actionUrlString?.let { url ->
                        {
                            // Null when there are no exercise details or no action URL.
                            enqueue { it.withEffects(Effect.ShowUrl(url)) }
                        }
                    },
                    ReviewPaymentViewModelDelegateMapState10(this@ReviewPaymentViewModelDelegate),
                    null,
                    null,
                    null,
                )
            }
        }
    }

    /**
     * Converts the chosen card, or the quote's policy when there is none, into the view's
     * CancellationPolicy.
     */
    private fun getCancellationPolicy(cancellationPolicy: LodgingCancellationPolicy): CancellationPolicy =
        getCancellationPolicyAndTransform(
            cancellationPolicy,
            transformWhenPolicy = { card -> card.toCancellationPolicy() },
            elseTransform = { cancellationPolicy.toCancellationPolicy() }
        )

    /**
     * Precedence: the first non-null card in cancellationPolicyCards, in the map's iteration
     * order, then the first card among chosenProtection, then the quote's own policy through
     * elseTransform. For example, an accepted LFAR with a card wins over a chosen protection's
     * card.
     */
    fun <R> getCancellationPolicyAndTransform(
        cancellationPolicy: LodgingCancellationPolicy,
        transformWhenPolicy: (TitleSubtitleCard) -> R,
        elseTransform: (LodgingCancellationPolicy) -> R
    ): R = with(bookingContext) {
        val card = cancellationPolicyCards.entries.firstNotNullOfOrNull { it.value }
            ?: chosenProtection.firstNotNullOfOrNull { protectionOfferChoice ->
                protectionOfferChoice.cancellationPolicyCard
            }
        if (card == null) elseTransform(cancellationPolicy) else transformWhenPolicy(card)
    }

    /**
     * A stay counts as refundable when any chosen protection has a cancellation card, any card is
     * registered in cancellationPolicyCards, or the lodging itself is refundable. For example, a
     * non-refundable lodging with an accepted LFAR that registered a card gives true. An accepted
     * offer without a card does not change the result.
     */
    fun getIsRefundable(lodgingInfo: ReviewPaymentLodging): Boolean {
        val isLfarAdded = with(bookingContext) {
            val cards =
                chosenProtection.mapNotNull { protectionOfferChoice -> protectionOfferChoice.cancellationPolicyCard }

            cards.isNotEmpty() || cancellationPolicyCards.isNotEmpty() || lodgingInfo.isRefundable
        }
        return isLfarAdded
    }

    /**
     * Used both for the swipe purchase and for UPC. In opaque mode the tip, the selected VIP
     * ancillary and every non-blank choice subject travel inside the attachments list. Otherwise
     * the attachments hold only protection ids, and the tip and VIP flag are passed separately.
     */
    fun createDraftPurchaseReference(
        outerState: InnerState,
        tip: String?,
        requiresCvc: Boolean
    ): DraftPurchaseReference {
        // Protection identifiers use the same opaque-or-id rule as the breakdown request, and
        // blanks are removed.
        val protectionIds = mutableListOf<String>()
        bookingContext.chosenProtection.mapNotNull {
            if (outerState.useOpaqueAttachments) it.opaqueAttachment else it.id
        }.filter {
            it.isNotBlank()
        }.toCollection(protectionIds)

        val attachments =
            if (outerState.useOpaqueAttachments) {
                // A null tip or an unselected VIP ancillary is dropped by filterNotNull. Each
                // choice subject contributes only when its value is non-blank.
                listOf(
                    tip,
                    outerState.vipOffer?.opaqueAncillary.takeIf { outerState.vipSupportState.isSelected },
                    opaqueAttachmentSubject.value.takeIf { !it.isNullOrBlank() },
                    protectionBundleChoiceSubject.value.takeIf { !it.isNullOrBlank() },
                    lfarChoiceSubject.value.takeIf { !it.isNullOrBlank() },
                    chfarChoiceSubject.value.takeIf { !it.isNullOrBlank() },
                ).filterNotNull()
            } else {
                emptyList()
            }
        // A missing guest gives an empty person id. In opaque mode the separate tip is null and
        // the VIP flag is false, because both are already in the attachments. The protection ids
        // are appended after the opaque attachments.
        return DraftPurchaseReference(
            outerState.guest?.id.orEmpty(),
            tip.takeIf { !outerState.useOpaqueAttachments },
            outerState.vipSupportState.takeIf { !outerState.useOpaqueAttachments }?.isSelected ?: false,
            attachments.plus(protectionIds),
            requiresCvc,
            outerState.useOpaqueAttachments
        )
    }
}
