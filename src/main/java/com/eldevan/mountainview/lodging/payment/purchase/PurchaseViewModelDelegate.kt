/*
 * Runs the lodging purchase screen's payment step. It keeps the pay-now price, the draft purchase
 * reference, the applied discount, the wallet banner link and the opaque shop request in one inner
 * state. Whenever the quote or any ancillary choice changes, it asks the booking manager for a
 * fresh price breakdown and folds the result back into the price. mapState turns the inner state
 * into a State holding the pay, link and wallet banner callbacks. Paying hands off to the
 * coordinator. A wallet banner click emits an effect whose callback may push the quote again and
 * re-run pricing.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.google.gson.JsonObject
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.booking.quote.LodgingBreakdown
import com.eldevan.mountainview.lodging.booking.quote.LodgingDiscount
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.manager.BookingMode
import com.eldevan.mountainview.lodging.manager.OpaqueShopRequestInfo
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManager
import com.eldevan.mountainview.lodging.manager.booking.BookingManager
import com.eldevan.mountainview.lodging.context.RemoteUIErrorModalData
import com.eldevan.mountainview.lodging.payment.viewmodel.DraftPurchaseReference
import com.eldevan.mountainview.lodging.payment.viewmodel.PurchaseReference
import com.eldevan.mountainview.lodging.payment.vip.viewmodel.VipInformationContextManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payments.managers.PaymentsExperimentsManager
import com.eldevan.payments.model.PaymentErrorModalAction
import com.eldevan.payments.model.PriceInfo
import com.eldevan.payments.model.UnifiedPaymentMethod
import com.eldevan.utils.Option
import com.eldevan.wallet.OfferChoiceLinkManager
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * opaqueRequestManager, purchaseArgs and offerChoiceManager are used only while the delegate is
 * being built.
 */
class PurchaseViewModelDelegate(
    private val coordinator: BookingCoordinator,
    private val bookingContext: BookingHotelContext,
    opaqueRequestManager: SelectedLodgingOpaqueShopRequestManager,
    private val lodgingBookingManager: BookingManager,
    purchaseArgs: PurchaseArgs,
    internal val vipInformationContextManager: VipInformationContextManager,
    private val paymentsExperimentsManager: PaymentsExperimentsManager,
    offerChoiceManager: OfferChoiceLinkManager
) : BaseMviDelegate<PurchaseViewModelDelegate.InnerState, State, Effect>() {
    /**
     * Every nullable field starts as null and is filled later by the streams queued in init.
     */
    data class InnerState(
        val offersApplied: LodgingDiscount?,
        val priceInfo: PriceInfo,
        val reference: DraftPurchaseReference,
        val lodgingBreakdown: LodgingBreakdown?,
        val opaqueRequest: String?,
        val walletBannerRemoteUILink: JsonObject?
    )

    /**
     * Only the price and the draft reference come from the arguments; the other fields wait for
     * their asynchronous sources.
     */
    override val initialChange: Change<InnerState, Effect> =
        InnerState(
            priceInfo = purchaseArgs.priceInfo,
            reference = purchaseArgs.reference,
            offersApplied = null,
            lodgingBreakdown = null,
            opaqueRequest = null,
            walletBannerRemoteUILink = null
        ).asChange()

    /**
     * The tip defaults to the quote's isOnByDefault setting, and to true when there is no quote or
     * no tip config.
     */
    private val tipChoiceSubject =
        BehaviorSubject.createDefault(bookingContext.priceQuote?.tipConfig?.isOnByDefault ?: true)

    /**
     * A blank value means no ancillary, because the pipeline maps blank strings to none.
     */
    private val protectionBundleChoiceSubject = BehaviorSubject.createDefault("")

    /**
     * The default is the offer's decline choice, so that memo is sent until something else is
     * chosen; with no offer it is blank and is dropped.
     */
    private val lfarChoiceSubject =
        BehaviorSubject.createDefault(bookingContext.priceQuote?.lfarInlineOffer?.declineChoice.orEmpty())

    private val chfarChoiceSubject =
        BehaviorSubject.createDefault(bookingContext.priceQuote?.chfarInlineOffer?.declineChoice.orEmpty())

    private val opaqueAttachmentSubject =
        BehaviorSubject.createDefault("")

    /**
     * Has no initial value, so no breakdown is requested until a quote is pushed, either below in
     * init or by updateQuote.
     */
    internal val quoteSubject: BehaviorSubject<LodgingPriceQuote> =
        BehaviorSubject.create()

    init {
        val priceQuote = bookingContext.priceQuote
        /**
         * The last discount in the quote's pricing is treated as the offer already applied.
         */
        val offersApplied = priceQuote?.lodgingPricing?.discounts?.lastOrNull()
        if (priceQuote != null && offersApplied != null) {
            enqueue { innerState -> innerState.copy(offersApplied = offersApplied).asChange() }
        }
        /**
         * distinctUntilChanged skips a quote equal to the previous one. switchMap drops the
         * streams and any in-flight request built for the older quote.
         */
        enqueue(
            quoteSubject
                .distinctUntilChanged()
                .switchMap { quote ->
                    val opaqueAttachments =
                        opaqueAttachmentSubject.map {
                            // Blank becomes none, so it is filtered out when the memo list is
                            // built.
                            if (it.isBlank()) Option.none() else Option(it)
                        }

                    val tips = tipChoiceSubject.map { includeTip ->
                        val tipChoice = quote.tipConfig?.takeIf { includeTip }?.onChoice?.opaqueAncillary
                        // A tip memo exists only when the tip is switched on and the quote's
                        // on-choice ancillary is non-blank.
                        if (tipChoice.isNullOrBlank()) Option.none() else Option(tipChoice)
                    }

                        // The VIP support state is mapped through VipOpaqueAncillaryOption, built
                        // with this delegate and the current quote. Repeated equal results are
                        // dropped.
                        val vipState = vipInformationContextManager.vipSupportState.map(VipOpaqueAncillaryOption(this@PurchaseViewModelDelegate, quote)).distinctUntilChanged()

                        // Same blank-to-none rule as for the opaque attachment.
                        val protectionBundle = protectionBundleChoiceSubject.map {
                            if (it.isBlank()) Option.none() else Option(it)
                        }

                        val lfarChoice = lfarChoiceSubject.map {
                            if (it.isBlank()) Option.none() else Option(it)
                        }

                        val chfarChoice = chfarChoiceSubject.map {
                            if (it.isBlank()) Option.none() else Option(it)
                        }

                        // Non-blank ancillaries from the chosen protections followed by the other choices
                        return@switchMap Observables.combineLatest(
                            opaqueAttachments,
                            tips,
                            vipState,
                            protectionBundle,
                            lfarChoice,
                            chfarChoice
                        ) { opaqueAttach, tip, vip, bundle, lfar, chfar ->

                            val list =
                                bookingContext.chosenProtection.mapNotNull { ins ->
                                    val att =
                                        if (quote.useOpaqueAttachments) ins.opaqueAttachment else ins.opaqueAncillary
                                    // Each chosen protection contributes its opaque attachment or
                                    // its opaque ancillary, depending on the quote's
                                    // useOpaqueAttachments flag. Blank or null entries are
                                    // skipped.
                                    if (att.isNullOrBlank()) null else att
                                }.toMutableList()
                            // The choices are appended in a fixed order after the protections.
                            // filterIsInstance drops null values. Example: protections give
                            // ["p1"], the tip is "t1" and the rest are none, so the memos are
                            // ["p1", "t1"].
                            list += listOf(
                                opaqueAttach,
                                tip,
                                vip,
                                bundle,
                                lfar,
                                chfar
                            ).map { it.value }.filterIsInstance(String::class.java)
                                .filter { it.isNotBlank() }
                            // combineLatest emits only after each source has emitted once. The
                            // trailing distinctUntilChanged stops an identical memo list from
                            // triggering another request.
                            return@combineLatest list
                        }.distinctUntilChanged()
                        .switchMap { memos ->
                            val hopperPicks = bookingContext.lodging?.isHopperPicksLodging ?: false
                            // The team-buy flag is true only for TeamBuyStart and TeamBuyJoin. The
                            // switchMap over memos cancels the previous request when the choices
                            // change, and the request runs on the io scheduler.
                            lodgingBookingManager
                                .getPriceBreakdown(
                                    memos,
                                    quote.opaquePriceBreakdownContext,
                                    quote.useOpaqueAttachments,
                                    hopperPicks,
                                    bookingContext.bookingMode in listOf(BookingMode.TeamBuyStart, BookingMode.TeamBuyJoin)
                                ).toObservable()
                                .map { breakdown ->
                                    { state: InnerState ->
                                        val info = breakdown.payNowLine?.let { payNow ->
                                            val price = state.priceInfo.payNow

                                            // Each field of the breakdown's pay-now line overrides
                                            // the stored one and falls back to it when null. Both
                                            // formatted strings take the line's formattedPrice.
                                            // Example: amount 120 with a null currency gives
                                            // posAmount 120 and keeps the old posCurrency.
                                            val formattedPrice =
                                                payNow.formattedPrice ?: price.userPriceFormatted
                                            val amount = payNow.amount ?: price.posAmount
                                            val posPriceFormatted =
                                                payNow.formattedPrice ?: price.posPriceFormatted
                                            val posCurrency = payNow.currency ?: price.posCurrency
                                            val usdAmount = payNow.usdAmount ?: price.usdAmount
                                            state.priceInfo.copy(
                                                payNow = price.copy(
                                                    posAmount = amount,
                                                    posCurrency = posCurrency,
                                                    posPriceFormatted = posPriceFormatted,
                                                    userPriceFormatted = formattedPrice,
                                                    usdAmount = usdAmount
                                                )
                                            )
                                        }
                                        // With no pay-now line the price stays as it was, but
                                        // UpdatePricing is still emitted with the breakdown.
                                        val newPriceInfo = info ?: state.priceInfo

                                        // The effect carries the merged price together with the
                                        // raw breakdown.
                                        state.copy(
                                            priceInfo = newPriceInfo
                                        ).withEffects(Effect.UpdatePricing(newPriceInfo, breakdown))
                                    }
                                }
                                .onErrorReturn { error ->
                                    { innerState: InnerState ->
                                        innerState.withEffects(Effect.OnPriceBreakdownError(error))
                                    }
                                }
                                .subscribeOn(Schedulers.io())
                        }
                }
        )
        /**
         * Without a quote in the context, pricing stays idle until updateQuote pushes one.
         */
        if (priceQuote != null) {
            quoteSubject.onNext(priceQuote)
        }
        /**
         * The link's value may be null; mapState then hides the wallet banner.
         */
        enqueue(offerChoiceManager.getOfferRedemptionChoiceLink().toObservable().map { link ->
            { innerState: InnerState ->
                innerState.copy(walletBannerRemoteUILink = link.value).asChange()
            }
        })
        /**
         * The opaque shop request is stored for the banner's visibility check and its click
         * payload.
         */
        enqueue(opaqueRequestManager.getSelectedLodgingOpaqueRequest().map { opaqueRequest: OpaqueShopRequestInfo ->
            { innerState: InnerState ->
                innerState.copy(opaqueRequest = opaqueRequest.opaqueShopRequest).asChange()
            }
        })
    }

    /**
     * Reads the experiment flag on every mapping, so a change in the flag shows up on the next
     * state.
     */
    override fun mapState(innerState: InnerState): State {
        val useCarrotCashOnUPC =
            paymentsExperimentsManager.paymentsCarrotCashOnUPCHotels
        val offersApplied = innerState.offersApplied
        // With the experiment off, the banner text is empty but visible. With an offer applied,
        // its value loses a leading "-", so "-$10" shows as "$10". Otherwise the
        // choose-your-offers text is used.
        val discountBannerTextState = when {
            !useCarrotCashOnUPC -> TextState.Value("", Visibility.Visible)
            offersApplied != null -> TextState.HtmlValue(
                R.string.upc_discount_offer_applied,
                listOf(TextResource.FormatArg.GeneralArg(offersApplied.value.removePrefix("-")))
            )
            else -> TextState.Value(R.string.upc_discount_choose_your_offers)
        }
        // The wallet banner is enabled only when the experiment is on and both the link and the
        // opaque request are present.
        return State(
            ::onPay,
            ::onLinkClicked,
            WalletBanner(
                discountBannerTextState,
                useCarrotCashOnUPC && innerState.walletBannerRemoteUILink != null && innerState.opaqueRequest != null,
                ::onWalletBannerClick
            )
        )
    }

    /**
     * Runs inside enqueue so it reads the current draft reference. The state is returned
     * unchanged.
     */
    private fun onPay(
        method: UnifiedPaymentMethod,
        chosenBankInstallmentPlanId: String?,
        onPaymentErrorModalRetryAction: (PaymentErrorModalAction) -> Unit
    ) {
        enqueue { innerState ->
            val reference = innerState.reference
            // The first PurchaseReference argument is always null. Every other field comes from
            // the draft, except the payment method and the installment plan, which come from this
            // call.
            coordinator.beginPurchase(
                PurchaseReference(
                    null,
                    method,
                    reference.personId,
                    reference.chosenTip,
                    reference.includeVipSupport,
                    reference.chosenProtection,
                    reference.requiresCVV,
                    reference.useAttachments,
                    chosenBankInstallmentPlanId
                ),
                ::onHandledBookRemoteUIErrorModal,
                onPaymentErrorModalRetryAction
            )
            innerState.asChange()
        }
    }

    /**
     * The handled error modal is applied as its own queued change.
     */
    private fun onHandledBookRemoteUIErrorModal(data: RemoteUIErrorModalData) {
        enqueue(HandledBookRemoteUiErrorModalChange(this, data))
    }

    /**
     * Opens the link through the coordinator without touching the state.
     */
    private fun onLinkClicked(uri: String) {
        coordinator.showUrl(uri)
    }

    /**
     * Nothing happens when no wallet link has arrived yet.
     */
    private fun onWalletBannerClick() {
        enqueue { innerState ->
            val existing = innerState.walletBannerRemoteUILink
            if (existing != null) {
                // Changes the stored JSON object in place, writing the current opaque request into
                // its body before it is sent with the ChangeOffers effect. A later click
                // overwrites the same property.
                val body = existing["body"].asJsonObject
                body.addProperty("opaqueQuoteRequest", innerState.opaqueRequest)
                existing.add("body", body)
                innerState.withEffects(
                    Effect.ChangeOffers(
                        existing,
                        ::updateQuoteAfterWalletChange
                    )
                )
            } else {
                innerState.asChange()
            }
        }
    }

    /**
     * Called back by the offers flow. Only when offers changed does it re-read the context's quote
     * and last discount, and both must be present.
     */
    private fun updateQuoteAfterWalletChange(hasChangedOffers: Boolean) {
        if (hasChangedOffers) {
            // Update price quote
            val priceQuote = bookingContext.priceQuote
            val offer = priceQuote?.lodgingPricing?.discounts?.lastOrNull()
            if (priceQuote != null && offer!=null) {
                updateQuote(priceQuote, offer)
            }
        }
    }

    /**
     * Pushes the quote from inside a queued change. Because of distinctUntilChanged upstream, a
     * quote equal to the last one updates offersApplied without a new breakdown request.
     */
    private fun updateQuote(priceQuote: LodgingPriceQuote, offersApplied: LodgingDiscount) {
        enqueue { innerState ->
            quoteSubject.onNext(priceQuote)
            innerState.copy(offersApplied = offersApplied).asChange()
        }
    }
}
