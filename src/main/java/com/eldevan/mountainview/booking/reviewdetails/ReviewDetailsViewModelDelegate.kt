/*
 * Builds the booking review screen: it keeps an InnerState with VIP support, seat selection,
 * dismissed banners, the price-freeze terms link and the installment session token, and turns it
 * into the screen's State. The init block subscribes to several streams and maps each value to a
 * function that copies one InnerState field. These functions are passed to enqueue, and
 * initialChange seeds the starting state. mapState rebuilds every view model from the current
 * InnerState and the fixed constructor data: pricing, price-freeze card, swipe or floating button,
 * VIP row and payment banners. UI callbacks built with dispatch return updated InnerState copies
 * or Effects such as StartPurchase.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.air.book.models.VipSupportOffer
import com.eldevan.air.book.views.models.VipRowItem
import com.eldevan.air.models.RebookingFlow
import com.eldevan.air.pricefreeze.PriceFreezeTermsAndConditionsProvider
import com.eldevan.air.pricefreeze.exerciseInfo.PriceFreezeExerciseReviewInfoCard
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.air.seats.SeatsSelection
import com.eldevan.air.views.getDrawableState
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.TextStyleResource
import com.eldevan.databinding.Visibility
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.htmlValue as resourcesHtmlValue
import com.eldevan.databinding.strikeThroughTextValue
import com.eldevan.databinding.textValue
import com.eldevan.growth.common.views.DiscountItem
import com.eldevan.help.vip.VipPricingReviewDetails
import com.eldevan.help.vip.VipSupportContext
import com.eldevan.help.vip.VipSupportManager
import com.eldevan.help.vip.VipSupportState
import com.eldevan.hopper_ui.views.banners.toBannerView
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatsSelectionContext
import com.eldevan.mountainview.animation.ScrollBottomSlideUpAnimationModel
import com.eldevan.mountainview.booking.pricedetail.ancillarySection
import com.eldevan.mountainview.booking.pricedetail.discountSection
import com.eldevan.mountainview.booking.pricedetail.passengerSection
import com.eldevan.mountainview.booking.pricedetail.seatsSelectionSection
import com.eldevan.mountainview.booking.pricedetail.totalSection
import com.eldevan.mountainview.booking.pricedetail.vipSupportSection
import com.eldevan.mountainview.booking.tripdetail.PriceBreakDownData
import com.eldevan.mountainview.flight.search.context.StartingPoint
import com.eldevan.mountainview.hoppertrees.HopperTreeRowItem
import com.eldevan.mountainview.models.v2.booking.itinerary.PriceFreezeSavingState
import com.eldevan.mountainview.models.v2.seats.toViewForSegments
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.StyledText
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner
import com.eldevan.mountainview.views.swipebutton.SwipeButton
import com.eldevan.payments.managers.PaymentsExperimentsManager

/**
 * The constructor data (priceQuoteData, data, startingPoint) is read on every mapState call, while
 * changing values only reach the screen through InnerState. priceFreezeTermsAndConditionsProvider
 * and vipManager are used only inside init and are not kept as properties.
 */
class ReviewDetailsViewModelDelegate(
    val priceQuoteData: PriceQuoteData,
    val startingPoint: StartingPoint,
    val data: ConfirmationDetailsManagerModels.ConfirmationDetails,
    val vipSupportContext: VipSupportContext,
    val seatsSelectionContext: ShoppingSeatsSelectionContext,
    val nearbyDatesFlexibilityManager: NearbyDatesFlexibilityManager?,
    val paymentsExperimentsManager: PaymentsExperimentsManager,
    priceFreezeTermsAndConditionsProvider: PriceFreezeTermsAndConditionsProvider,
    val bookingSessionManager: BookingSessionManager<LegacyBookingSession>,
    val swipeProgressListener: (Float) -> Unit,
    val rebookingFlow: RebookingFlow?,
    vipManager: VipSupportManager
) : BaseMviDelegate<ReviewDetailsViewModelDelegate.InnerState, State, Effect>(), TextStateBuilder {

    /**
     * vipSupportState decides which pricing total applies and whether VIP tracking data is sent.
     * vipPricing stays null until the VIP pricing stream emits, and while it is null no VIP row is
     * shown. dismissedBanners holds banner uniqueIds that are hidden from paymentTileBanners.
     */
    data class InnerState(
        val vipPricing: VipPricingReviewDetails?,
        val vipSupportOfferChoice: VipSupportOffer?,
        val vipSupportState: VipSupportState,
        val seatsSelection: SeatsSelection?,
        val dismissedBanners: List<String>,
        val priceFreezeTermsAndConditionsLink: String,
        val installmentSessionId: String?
    )

    /**
     * Assigned once at the end of init, after all stream subscriptions have been enqueued.
     */
    override val initialChange: Change<InnerState, Effect>

    init {
        /**
         * Each stream below follows the same pattern: an emitted value becomes a reducer that
         * copies one InnerState field and wraps the result with asChange.
         */
        priceFreezeTermsAndConditionsProvider.priceFreezeLink
            .map { link ->
                { innerState: InnerState ->
                    innerState.copy(priceFreezeTermsAndConditionsLink = link).asChange()
                }
            }
            .enqueue()

        vipSupportContext.vipSupportState
            .map { vipSupportState ->
                { innerState: InnerState ->
                    innerState.copy(vipSupportState = vipSupportState).asChange()
                }
            }
            .enqueue()

        /**
         * When defaulting is enabled, the server's isOnByDefault flag picks the starting VIP
         * state: true becomes Selected, false becomes Declined, and a missing vipSupport offer or
         * flag becomes Unselected. The value is written to vipSupportContext, not to InnerState;
         * InnerState only changes through the vipSupportState stream above.
         */
        if (vipManager.shouldDefaultVip()) {
            vipSupportContext.setVipSupportState(
                when (data.pricing.vipSupport?.isOnByDefault) {
                    true -> VipSupportState.Selected
                    false -> VipSupportState.Declined
                    null -> VipSupportState.Unselected
                }
            )
        }

        vipManager.getReviewDetailsVipPricing()
            .map { vipPricing ->
                { innerState: InnerState ->
                    innerState.copy(vipPricing = vipPricing).asChange()
                }
            }
            .enqueue()

        /**
         * Only the unwrapped value of each emission is stored, so an empty selection is stored as
         * null seatsSelection.
         */
        seatsSelectionContext.seatsSelection
            .map { seatsSelection ->
                { innerState: InnerState ->
                    innerState.copy(seatsSelection = seatsSelection.value).asChange()
                }
            }
            .enqueue()

        /**
         * onErrorReturn swaps a failed session lookup for a reducer that returns the state
         * unchanged. This leaves installmentSessionId null instead of ending the stream with an
         * error.
         */
        bookingSessionManager.getSession()
            .map { session ->
                { innerState: InnerState ->
                    innerState.copy(installmentSessionId = session.token).asChange()
                }
            }
            .onErrorReturn {
                { innerState: InnerState -> innerState.asChange() }
            }
            .enqueue()

        val vipSupport by lazy { data.pricing.vipSupport }

        /**
         * The starting state uses placeholders until the streams emit: no VIP pricing, Unselected
         * VIP, no seats and an empty terms link. Only vipSupportOfferChoice is taken directly from
         * the confirmation data.
         */
        initialChange = InnerState(
            vipPricing = null,
            vipSupportOfferChoice = vipSupport,
            vipSupportState = VipSupportState.Unselected,
            seatsSelection = null,
            dismissedBanners = listOf(),
            priceFreezeTermsAndConditionsLink = "",
            installmentSessionId = null
        ).withEffects(
            listOfNotNull(
                data.pricing.priceChange?.let { Effect.ShowSignificantPriceChange(it) }
            )
        )
    }

    val scrollBottomSlideUpAnimationModel by lazy { ScrollBottomSlideUpModelFactory(this)() }

    /**
     * Each handler's block runs with the current InnerState as receiver. That is why the terms
     * handler reads the link from state at tap time, and onSwipeCompleted passes this to
     * genStartPurchaseEffect.
     */
    val onHopperTreesClicked = dispatch { withEffects(listOf(Effect.ShowHopperTreesInformation())) }
    val onPriceFreezeTermsAndConditionsClicked = dispatch {
        withEffects(listOf(Effect.TappedLink(priceFreezeTermsAndConditionsLink)))
    }
    val onSwipeCompleted = dispatch {
        withEffects(listOf(genStartPurchaseEffect(this)))
    }

    /**
     * Totals are keyed by the set of selected ancillaries. For example, with VIP Selected the key
     * is {VipSupport}; with any other VIP state the key is the empty set. If neither key exists,
     * the call throws, and because mapState calls it first, the whole render fails.
     */
    fun getPricing(state: InnerState): ConfirmationDetailsManagerModels.PricingTotal {
        val ancillarySelections = listOfNotNull(
            ConfirmationDetailsManagerModels.ReviewDetailsAncillaryType.VipSupport
                .takeIf { state.vipSupportState.isSelected }
        ).toSet()
        // Falls back to the price without ancillaries when the selection has no dedicated total.
        return data.pricing.totals[ancillarySelections]
            ?: data.pricing.totals[emptySet()]
            ?: throw IllegalArgumentException("The price for ancillaries $ancillarySelections was not found")
    }

    /**
     * The offer descriptor's value is sent only when VIP is selected. trackingProperties go out
     * whenever an offer exists, whatever the choice. The nearby-date flag is false when the
     * manager or its selected value is null.
     */
    fun genStartPurchaseEffect(state: InnerState): Effect.StartPurchase {
        val impressionsPropertiesJson = state.vipSupportOfferChoice?.descriptor
            ?.takeIf { state.vipSupportState.isSelected }
            ?.value

        val trackable = state.vipSupportOfferChoice?.trackingProperties

        return Effect.StartPurchase(
            impressionsPropertiesJson,
            trackable,
            nearbyDatesFlexibilityManager?.selectedNearbyDate?.value ?: false
        )
    }

    override val onLinkClicked: ((linkUrl: String) -> Unit)?
        get() = null

    /**
     * The amount in the user's currency is preferred. For example, if the total has a user part
     * with a formattedAmount, that string is shown; if the user part or its amount is null, the
     * point-of-sale formattedAmount is used.
     */
    fun getAmountFormatted(state: InnerState): String =
        getPricing(state).total.let { total ->
            total.pos.formattedAmount.let { formattedAmount ->
                total.user
                    ?.let { it.formattedAmount?.let { "%s".format(it) } }
                    ?: formattedAmount
            }
        }

    /**
     * Called for each InnerState, and builds a new State every time, including new dispatch
     * lambdas for the floating button, VIP takeover and banner dismissal.
     */
    override fun mapState(innerState: InnerState): State {
        val pricing = getPricing(innerState)
        val itineraryPricing = data.pricing
        // Ancillaries come from the user-currency pricing when present, otherwise from the
        // point-of-sale pricing. The same value feeds both the State and the floating button's
        // update.
        val ancillaryData = itineraryPricing.userPricing?.totalPricing?.ancillaries
            ?: itineraryPricing.pricing.totalPricing.ancillaries
        val amountFormatted = getAmountFormatted(innerState)
        val willNotPayToday = startingPoint is StartingPoint.FrozenPrice

        // savingSummaryInfo is null whenever the quoted itinerary has no grouped passenger
        // pricing. Otherwise it always holds a PriceFreezeInfo, though its banner and text may be
        // empty.
        val savingSummaryInfo = with(priceQuoteData) {
            itinerary.itineraryPricing.pricing.groupedPassengerPricing.takeIf { it.isNotEmpty() }
                ?.let { groupedPassengerPricing ->
                    val hasFrozenPrice = groupedPassengerPricing.any { it.frozenPrice != null }
                    // The banner is chosen in this order: any passenger group with a frozen price
                    // shows the credit banner, but only if fareLockRefund is present. Otherwise,
                    // entry from a frozen price shows the yellow expired alert, and any other case
                    // shows no banner. A frozen price with no refund gives no banner even when
                    // willNotPayToday is true.
                    val banner = if (hasFrozenPrice) {
                        fareLockRefund?.let {
                            FlatAnnouncementBanner(
                                iconRes = com.eldevan.remote_ui.R.drawable.ic_dollar_sign.drawableValue(
                                    ColorResource.Id(com.eldevan.ground.api.R.color.green_50)
                                ),
                                title = R.string.hopper_credit.textValue,
                                message = it.text.resourcesHtmlValue,
                                ctaMessage = FlatAnnouncementBanner.PrimaryCta(
                                    text = TextState.Gone,
                                    action = {}
                                ),
                                imageCta = null,
                                tintColor = ColorResource.Id(com.eldevan.ground.api.R.color.green_50)
                            )
                        }
                    } else if (willNotPayToday) {
                        FlatAnnouncementBanner(
                            iconRes = com.eldevan.remote_ui.R.drawable.ic_alert.drawableValue(
                                ColorResource.Id(com.eldevan.remote_ui.R.color.yellow_50)
                            ),
                            title = TextState.Gone,
                            message = R.string.frozen_price_expired_details.textValue,
                            ctaMessage = FlatAnnouncementBanner.PrimaryCta(
                                text = TextState.Gone,
                                action = {}
                            ),
                            imageCta = null,
                            tintColor = ColorResource.Id(com.eldevan.remote_ui.R.color.yellow_50)
                        )
                    } else null

                    // The savings title appears only when a passenger group has a frozen price and
                    // fareLockSavings is not null. In every other case the text is Gone.
                    val text = if (hasFrozenPrice && fareLockSavings != null) {
                        R.string.frozen_price_saved_title.textValue(
                            TextResource.FormatArg.GeneralArg(fareLockSavings!!.text)
                        )
                    } else TextState.Gone

                    PriceFreezeInfo(
                        frozenPrice = text,
                        frozenPriceTapped = onPriceFreezeTermsAndConditionsClicked,
                        creditBanner = banner,
                        priceBreakDownData = with(itineraryPricing.userPricing ?: itineraryPricing.pricing) {
                            // Line items are ordered passenger, discounts, VIP, ancillaries, then
                            // seats. The VIP line is added only when an offer exists and is
                            // selected. The point-of-sale amount is passed as the secondary amount
                            // only when the total also has a user currency; otherwise null is
                            // passed.
                            PriceBreakDownData(
                                passengerSection,
                                discountSection + (
                                    listOfNotNull(
                                        itineraryPricing.vipSupportSection(innerState.vipSupportOfferChoice != null && innerState.vipSupportState.isSelected)
                                    ) + (ancillarySection + listOfNotNull(seatsSelectionSection))
                                ),
                                pricing.total.pos.currency,
                                pricing.total.user?.currency?.let { pricing.total.pos.formattedAmount },
                                pricing.totalSection()
                            )
                        }
                    )
                }
        }

        // The swipe-to-pay flag is true only when the itinerary carries no price-freeze info.
        val showSwipeToPay = priceQuoteData.itinerary.priceFreezeInfo == null

        // The swipe button is hidden when the unified payment flag is on. The floating button
        // below is shown in that case instead.
        val bottomSwipeButton = SwipeButton.State(
            text = TextState.Value(com.eldevan.remote_ui.R.string.swipe_to_pay),
            subtext = TextState.Gone,
            drawable = DrawableState.Value(R.drawable.swipe_lock),
            onSwipeProgress = swipeProgressListener,
            onSwipeCompleted = onSwipeCompleted,
            visibility = if (paymentsExperimentsManager.useUPCForAirPaymentsWithUnifiedPaymentId) {
                Visibility.Gone
            } else {
                Visibility.Visible
            }
        )

        // With the flag on, the floating button is visible and dispatches
        // FloatingButtonStateUpdate with the ancillary data. With the flag off, it is a hidden
        // no-op.
        val floatingButton = if (paymentsExperimentsManager.useUPCForAirPaymentsWithUnifiedPaymentId) {
            FloatingButtonState(
                visibility = if (paymentsExperimentsManager.useUPCForAirPaymentsWithUnifiedPaymentId) {
                    Visibility.Visible
                } else {
                    Visibility.Gone
                },
                text = com.eldevan.remote_ui.R.string.continue_to_payment.textValue,
                onClick = dispatch(FloatingButtonStateUpdate(this, ancillaryData))
            )
        } else {
            FloatingButtonState(
                visibility = Visibility.Gone,
                text = TextState.Gone,
                onClick = {}
            )
        }

        // Seat views are built across the segments of every slice. The result is null when there
        // is no seat map or seat info, and a null innerState.seatsSelection is still passed on to
        // toViewForSegments.
        val seatsSelection = seatsSelectionContext.seatMap?.seatsInfo?.slices?.flatMap { it.segments }
            ?.let { innerState.seatsSelection.toViewForSegments(it) }

        // The VIP row exists only once vipPricing has arrived. It is null before then, even if a
        // VIP offer is in the confirmation data.
        val vipSelection = innerState.vipPricing?.let {
            val selected = innerState.vipSupportState.isSelected
            // Each tap builds a fresh dispatch and runs it at once to emit ShowTakeover.
            val onShowTakeover: () -> Unit = { dispatch { withEffects(listOf(Effect.ShowTakeover)) }() }
            // The takeover buttons and the toggle both write to vipSupportContext, never straight
            // to InnerState. A selection reaches the row's isSelected and the pricing key only
            // through the vipSupportState stream subscribed in init.
            val onTakeoverSelection: (Boolean) -> Unit = { accepted ->
                vipSupportContext.setVipSupportState(
                    if (accepted) VipSupportState.Selected else VipSupportState.Declined
                )
            }
            val onToggle: (Boolean) -> Unit = { isChecked ->
                vipSupportContext.setVipSupportState(
                    if (isChecked) VipSupportState.Selected else VipSupportState.Declined
                )
            }
            VipRowItem(
                isSelected = selected,
                icon = it.icon,
                badge = it.vipPricing,
                title = it.title,
                details = it.details.map { VipRowItem.ItemRow(it.icon, it.title, it.subtitle) },
                cta = VipRowItem.Cta(it.takeoverCta, onShowTakeover),
                takeover = with(it.takeoverInfo) {
                    VipRowItem.MoreInfoTakeover(
                        icon = icon,
                        title = title,
                        subtitle = subtitle,
                        infoRows = infoRows.map { VipRowItem.ItemRow(it.icon, it.title, it.subtitle) },
                        acceptButton = VipRowItem.Cta(
                            text = acceptButton,
                            onClick = { onTakeoverSelection(true) }
                        ),
                        declineButton = VipRowItem.Cta(
                            text = this.declineButton,
                            onClick = { onTakeoverSelection(false) }
                        )
                    )
                },
                onToggled = onToggle
            )
        }

        val hopperTreesItem = HopperTreeRowItem(
            icon = com.eldevan.remote_ui.R.drawable.ic_hopper_trees.drawableValue(null),
            header = StyledText(
                R.string.hopper_trees.textValue,
                TextStyleResource.Id(com.eldevan.remote_ui.R.style.Text_Body2)
            ),
            subtext = StyledText(
                TextState.Value(
                    R.string.numbered_trees_will_be_planted,
                    listOf(TextResource.FormatArg.NumeralArg(2))
                ),
                TextStyleResource.Id(com.eldevan.remote_ui.R.style.BodyCopy_Grey)
            ),
            moreInfo = StyledText(
                com.eldevan.remote_ui.R.string.more_information.textValue,
                TextStyleResource.Id(com.eldevan.remote_ui.R.style.Text_Body2_Link)
            ),
            onClick = onHopperTreesClicked
        )

        // Discount items come from the total chosen by getPricing, so they change when the VIP
        // selection changes the pricing key.
        val discount = pricing.discountItems.map {
            DiscountItem(
                image = it.image.getDrawableState(),
                text = it.title.htmlValue
            )
        }

        // Banners whose uniqueId was dismissed are filtered out. Dismissing one appends its id to
        // dismissedBanners, and the next mapState drops it. The list is null when the confirmation
        // data has no payment tile banners.
        val paymentTileBanners = data.paymentTileBanners
            ?.filter { !innerState.dismissedBanners.contains(it.uniqueId) }
            ?.map { banner ->
                banner.toBannerView(
                    dismissAction = { bannerId: String ->
                        dispatch { copy(dismissedBanners = dismissedBanners + bannerId).asChange() }()
                    }.runWith(banner.uniqueId),
                    callback = null
                )
            }

        // The card's look depends on the saving state. FrozenGreaterThanCurrent strikes through
        // the frozen price and shows the current price plainly, with the pay-today label and a
        // green decreasing icon. FrozenEqualToCurrent shows the frozen price plainly, strikes
        // through the current price and uses a gray money icon. FrozenLessThanCurrentCapHit
        // strikes through both prices and, when capHitText exists, adds the cap-hit message and
        // price. Any other state keeps the frozen price plain, strikes through the current price
        // and uses a yellow increasing icon.
        val priceFreezeCard = priceQuoteData.itinerary.priceFreezeInfo?.let { priceFreeze ->
            PriceFreezeExerciseReviewInfoCard(
                savingBannerText = priceFreeze.content.bannerText.htmlValue,
                termsAndConditions = onPriceFreezeTermsAndConditionsClicked,
                capHitMessage = if (priceFreeze.content.capHitText != null && PriceFreezeSavingState.FrozenLessThanCurrentCapHit == priceFreeze.priceFreezeSavingState) {
                    priceFreeze.content.capHitText.htmlValue
                } else {
                    TextState.Gone
                },
                capHitPriceText = if (priceFreeze.content.capHitText != null && PriceFreezeSavingState.FrozenLessThanCurrentCapHit == priceFreeze.priceFreezeSavingState) {
                    priceFreeze.content.priceToPayAfterCapPerTraveler.htmlValue
                } else {
                    TextState.Gone
                },
                frozenPriceText = if (PriceFreezeSavingState.FrozenLessThanCurrentCapHit != priceFreeze.priceFreezeSavingState &&
                    PriceFreezeSavingState.FrozenGreaterThanCurrent != priceFreeze.priceFreezeSavingState
                ) {
                    priceFreeze.content.frozenPricePerTraveler.htmlValue
                } else {
                    priceFreeze.content.frozenPricePerTraveler.strikeThroughTextValue
                },
                currentPrice = if (PriceFreezeSavingState.FrozenGreaterThanCurrent == priceFreeze.priceFreezeSavingState) {
                    priceFreeze.content.currentPricePerTraveler.htmlValue
                } else {
                    priceFreeze.content.currentPricePerTraveler.strikeThroughTextValue
                },
                currentPriceLabel = if (PriceFreezeSavingState.FrozenGreaterThanCurrent == priceFreeze.priceFreezeSavingState) {
                    R.string.price_freeze_current_today_pay_price_label.textValue
                } else {
                    R.string.price_freeze_current_price_label.textValue
                },
                currentPriceDrawable = if (PriceFreezeSavingState.FrozenGreaterThanCurrent == priceFreeze.priceFreezeSavingState) {
                    DrawableState.Value(
                        com.eldevan.remote_ui.R.drawable.ic_prediction_decreasing_solid,
                        tint = ColorResource.Id(com.eldevan.ground.api.R.color.green_50)
                    )
                } else if (PriceFreezeSavingState.FrozenEqualToCurrent == priceFreeze.priceFreezeSavingState) {
                    DrawableState.Value(
                        com.eldevan.remote_ui.R.drawable.ic_system_money_solid,
                        tint = ColorResource.Id(com.eldevan.ground.api.R.color.gray_40)
                    )
                } else {
                    DrawableState.Value(
                        com.eldevan.remote_ui.R.drawable.ic_prediction_increasing_solid,
                        tint = ColorResource.Id(com.eldevan.remote_ui.R.color.yellow_50)
                    )
                }
            )
        }

        // The arguments are positional, so their order must match State's constructor parameter
        // order exactly.
        return State(
            bottomSwipeButton,
            floatingButton,
            ancillaryData,
            seatsSelection,
            vipSelection,
            hopperTreesItem,
            pricing,
            ArrayList(discount),
            paymentTileBanners,
            data.flow,
            amountFormatted,
            priceFreezeCard,
            showSwipeToPay,
            savingSummaryInfo
        )
    }
}
