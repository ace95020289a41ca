/*
 * Builds the fare-detail screen for an MVI delegate. Three reactive streams are enqueued as
 * reducers on InnerState: the trip's fare details joined with its tracking properties, the VIP
 * support state, and the VIP pricing. mapState turns that state into Loading, or into Loaded with
 * one or two fare cards and a select-fare call to action. User callbacks enqueue further reducers
 * that update the selected fare or VIP state and emit Effects. A login stream collected in
 * init(viewModelCoroutineScope) submits the selected fare whenever it emits true.
 */
package com.eldevan.air.search.faredetail

import com.eldevan.air.models.TripType
import com.eldevan.air.models.discount.Discount
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.air.search.FareDetailsManager
import com.eldevan.air.search.R
import com.eldevan.air.search.TripManager
import com.eldevan.air.search.common.PricingWithDiscount
import com.eldevan.air.search.common.createPricingView
import com.eldevan.air.search.faredetail.FareDetailViewModelDelegate.InnerState
import com.eldevan.air.search.faredetail.State.Fare
import com.eldevan.air.search.faredetail.State.FareHeader
import com.eldevan.air.search.faredetail.State.FarePricing
import com.eldevan.air.search.faredetail.State.Loaded
import com.eldevan.air.search.faredetail.State.Loading
import com.eldevan.air.search.faredetail.State.SelectFareCta
import com.eldevan.air.views.getDrawableState
import com.eldevan.air.views.models.cells.DiscountItem
import com.eldevan.air.views.restrictions.RestrictionType
import com.eldevan.air.views.restrictions.SliceRestrictionsState.Toggle
import com.eldevan.air.views.restrictions.VipInfo
import com.eldevan.air.views.restrictions.toSliceRestrictionsState
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility
import com.eldevan.databinding.getHtmlValue
import com.eldevan.help.vip.VipPricingFareDetails
import com.eldevan.help.vip.VipSupportManager
import com.eldevan.help.vip.VipSupportState
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.views.announcementrow.getAnnouncementRowViews
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * tripReference, tripManager and fareDetailsManager are plain constructor parameters used only by
 * the init block, so they are not kept as properties. loginEventProvider and vipSupportManager are
 * kept because later callbacks still need them.
 */
class FareDetailViewModelDelegate(
    tripReference: TripReference,
    tripManager: TripManager,
    fareDetailsManager: FareDetailsManager,
    private val loginEventProvider: FareCompatibleLoginEventProvider,
    private val vipSupportManager: VipSupportManager
) : BaseMviDelegate<InnerState, State, Effect>() {
    internal val logger by getLogger<FareDetailViewModelDelegate>()

    /**
     * collectLatest cancels any block still running when a new value arrives. Each true emission
     * runs onSubmit, and false emissions do nothing.
     */
    override fun init(viewModelCoroutineScope: CoroutineScope) {
        viewModelCoroutineScope.launch {
            loginEventProvider.isLoggedInObservable.collectLatest {
                if (it) onSubmit()
            }
        }
    }

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so these
     * subscriptions are set up before initialChange and the callback properties below are
     * assigned. Each stream maps its value to a reducer that copies InnerState with one field
     * replaced, and enqueue hands it to the base delegate.
     */
    init {
        // Sync initial state
        initFareDetails(tripReference, tripManager, fareDetailsManager)

        // Sync vip state from manager
        vipSupportManager
            .getVipSupportState()
            .map { supportState ->
                { state: InnerState ->
                    state.copy(vipSupportState = supportState).asChange()
                }
            }
            .enqueue()

        // Sync vip info from manager
        vipSupportManager
            .getFareDetailsVipPricing()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { vipInfo ->
                { state: InnerState ->
                    state.copy(supportInfo = vipInfo).asChange()
                }
            }
            .enqueue()
    }

    /**
     * mapState returns Loading until the fare-details reducer sets isLoading to false, either on
     * success or in the error path.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState(
        tripDetails = null,
        selectedFare = null,
        isLoading = true,
        vipSupportState = VipSupportState.Unselected,
        supportInfo = null
    ).asChange()

    /**
     * The RestrictionType argument is ignored. The state passes through unchanged and only an
     * InfoLinkTapped effect carrying the link is emitted.
     */
    private val onInfoLinkTapped: (String, RestrictionType) -> Unit = { link, _ ->
        enqueue { withEffects(it, Effect.InfoLinkTapped(link)) }
    }

    /**
     * The block runs with InnerState as receiver. It yields a SubmitFare change only when a fare
     * is selected; before loading, or after a failed load, selectedFare is null and let yields
     * null.
     */
    private val onSubmit: () -> Unit = dispatch {
        selectedFare?.let { fare ->
            withEffects(this, Effect.SubmitFare(fare))
        }
    }

    private val onChangeFilters: () -> Unit = dispatch {
        withEffects(this, Effect.ChangeFilters)
    }

    private fun initFareDetails(
        tripReference: TripReference,
        tripManager: TripManager,
        fareDetailsManager: FareDetailsManager
    ) {
        // Fare details are fetched first, and the trip is then fetched by the same fareId for its
        // tracking properties. On success the base fare becomes the selected fare, and
        // hasMultipleFares is true exactly when an alternative fare exists. If either call fails,
        // onErrorReturn only clears isLoading, so tripDetails stays null.
        fareDetailsManager.getTripFareDetail(tripReference)
            .flatMap { tripFareDetails ->
                tripManager.getTrip(tripReference.fareId).map { trip ->
                    tripFareDetails to trip.trackingProperties
                }
            }
            .map { (tripFareDetails, tripTrackingProperties) ->
                { state: InnerState ->
                    withEffects(
                        state.copy(
                            tripDetails = tripFareDetails,
                            selectedFare = tripFareDetails.baseFare,
                            isLoading = false
                        ),
                        Effect.FareDetailsLoaded(
                            fare = tripFareDetails.baseFare,
                            tripTrackingProperties = tripTrackingProperties,
                            hasMultipleFares = tripFareDetails.alternativeFare != null,
                        ),
                        Effect.FareClassViewed(fare = tripFareDetails.baseFare),
                    )
                }
            }
            .onErrorReturn {
                { state: InnerState ->
                    state.copy(isLoading = false).asChange()
                }
            }
            .enqueue()
    }

    /**
     * The Loaded branch needs both tripDetails and selectedFare. If either is missing, as after a
     * failed load, the screen shows no fares and no call to action.
     */
    override fun mapState(innerState: InnerState): State {
        return if (innerState.isLoading) Loading
        else {
            // The toggle reflects whether the VIP state is Selected. Flipping it routes through
            // onVipToggled.
            val toggle = Toggle(innerState.vipSupportState.isSelected, onToggled = this::onVipToggled)

            // vipInfo stays null until the VIP pricing stream has emitted. The same instance is
            // shared by both fare cards' restrictions.
            val vipInfo = innerState.supportInfo?.let { VipInfo(pricing = it, toggle = toggle) }

            val tripDetails = innerState.tripDetails
            val selectedFare = innerState.selectedFare
            if (tripDetails != null && selectedFare != null) {
                val alternativeFare = tripDetails.alternativeFare
                // Example: a basic fare with no alternative gives true, so only that base card
                // gets the change-filters callback. Once an alternative fare exists this is false,
                // and the alternative card is always passed false.
                val isSingleBasic = alternativeFare == null && tripDetails.baseFare.isBasicOrLcc

                // The alternative entry may be null, and filterNotNull drops it. The list
                // therefore holds the base fare first, then the alternative if there is one.
                val fares = listOf(
                    tripDetails.baseFare.toFare(
                        tripType = tripDetails.tripType,
                        isBaseFare = true,
                        isSingleBasicFare = isSingleBasic,
                        vipInfo = vipInfo
                    ),
                    alternativeFare?.toFare(
                        tripType = tripDetails.tripType,
                        isBaseFare = false,
                        isSingleBasicFare = false,
                        vipInfo = vipInfo
                    )
                ).filterNotNull()

                Loaded(
                    fares = fares,
                    cta = SelectFareCta(
                        ctaText = if (alternativeFare == null) {
                            // The price comes from selectedFare, not the base fare, so tapping
                            // another fare changes this text. With revised pricing carrying a
                            // discount, the discount amount is shown. Without revised pricing,
                            // offerDiscount is null and the original total is shown, even when the
                            // original pricing has a discount.
                            val displayPricing = getDisplayPricing(
                                pricing = selectedFare.pricing,
                                revisedPricing = selectedFare.revisedPricing
                            )
                            TextState.Value(
                                R.string.fare_details_cta_button_single_fare_text,
                                listOf(TextResource.FormatArg.GeneralArg(
                                    displayPricing.offerDiscount?.discountAmount ?: displayPricing.total
                                ))
                            )
                        } else {
                            // Uses the same price rule as the single-fare branch, and adds the
                            // selected fare's brand name as a second format argument.
                            val displayPricing = getDisplayPricing(
                                pricing = selectedFare.pricing,
                                revisedPricing = selectedFare.revisedPricing
                            )
                            TextState.Value(
                                R.string.fare_details_cta_button_multi_fare_text,
                                listOf(TextResource.FormatArg.GeneralArg(
                                    displayPricing.offerDiscount?.discountAmount ?: displayPricing.total
                                ),
                                TextResource.FormatArg.GeneralArg(selectedFare.brandName))
                            )
                        },
                        onCtaSubmit = onSubmit
                    )
                )
            } else {
                // Reached after a failed load, or while only one of tripDetails and selectedFare
                // is set.
                Loaded(fares = emptyList(), cta = null)
            }
        }
    }

    /**
     * Builds one fare card. Its price, discount item and flow all come from the revised pricing
     * whenever that is present.
     */
    private fun FareDetailsManager.FareDetail.toFare(
        tripType: TripType,
        isBaseFare: Boolean,
        isSingleBasicFare: Boolean,
        vipInfo: VipInfo?
    ): Fare {
        // Computed once, then reused for both the per-person pricing view and the discount item.
        val displayPricing = getDisplayPricing(pricing, revisedPricing)
        return Fare(
            brand = brandName,
            header = FareHeader(
                headerBackground = if (isBaseFare) DrawableResource.Id(R.drawable.fair_bear_default_background, null)
                else DrawableResource.Id(R.drawable.fair_bear_economy_background, null),
                headerImage = if (isBaseFare) DrawableResource.Id(R.drawable.fair_bear_basic_economy, null)
                else DrawableResource.Id(R.drawable.fair_bear_economy, null),
                priceDiffText = pricingDifference?.let { TextState.Value(it, Visibility.Visible) } ?: TextState.Gone,
                titleText = summaryTitle,
                descriptionText = TextState.Value(summaryBody),
                showMoreInfoButton = isVirtualInterline,
                changeFilters = if (isSingleBasicFare) onChangeFilters else null,
                onDrawerInfoClicked = dispatch(onDrawerInfoClicked(fareId = fareId))
            ),
            restrictions = restrictions.mapTo(ArrayList()) { restriction ->
                restriction.toSliceRestrictionsState(
                    includeHeader = isMultiTicketFare,
                    basicWifiVip = vipInfo,
                    onInfoLinkTapped = this@FareDetailViewModelDelegate.onInfoLinkTapped::runWith
                )
            },
            announcementRows = announcementRows?.let {
                // A null announcementRows falls back to an empty list. Row actions are forwarded
                // as effects through onAnnouncementRowAction.
                getAnnouncementRowViews(this@FareDetailViewModelDelegate::onAnnouncementRowAction, it)
            } ?: emptyList(),
            pricing = FarePricing(
                pricePerPerson = displayPricing.pricingView,
                priceDisclaimerText = when (tripType) {
                    // The when is used as an expression, so it must cover every TripType. A new
                    // trip type needs a disclaimer branch here before this compiles.
                    TripType.OneWay -> TextState.Value(R.string.pricing_disclaimer_oneway)
                    TripType.RoundTrip -> TextState.Value(R.string.pricing_disclaimer_roundtrip)
                    TripType.MultiCity -> TextState.Value(R.string.pricing_disclaimer_multicity)
                },
                discountItem = displayPricing.discountItem?.let {
                    // The discount image and HTML title are converted to view states only when the
                    // chosen pricing carries a discount item.
                    DiscountItem(
                        image = it.image.getDrawableState(),
                        text = it.title.getHtmlValue()
                    )
                }
            ),
            flow = revisedPricing?.flow,
            onFareSelected = (this@FareDetailViewModelDelegate::onFareSelect).runWith(this)
        )
    }

    /**
     * The manager is updated inside the reducer, so it changes only when the base delegate runs
     * this block, not at tap time. Only the Selected state also emits VipSelected; declining just
     * stores Declined.
     */
    private fun onVipToggled(selection: Boolean) {
        enqueue {
            val vipState = if (selection) VipSupportState.Selected else VipSupportState.Declined
            vipSupportManager.updateVipSupportState(vipState)
            val newState = it.copy(vipSupportState = vipState)
            if (vipState == VipSupportState.Selected) {
                withEffects(newState, Effect.VipSelected)
            } else {
                newState.asChange()
            }
        }
    }

    /**
     * Returns a receiver-style reducer so the header can wrap it with dispatch. It emits
     * OnSegmentsInfoClicked for this fare and leaves the state unchanged.
     */
    private fun onDrawerInfoClicked(
        fareId: com.eldevan.air.models.shopping.Fare.Id
    ): InnerState.() -> Change<InnerState, Effect> = {
        withEffects(this, Effect.OnSegmentsInfoClicked(fareId))
    }

    /**
     * Leaves state unchanged and forwards the row id and action as an effect.
     */
    private fun onAnnouncementRowAction(id: String, action: Action) {
        enqueue { withEffects(it, Effect.AnnouncementRowAction(id, action)) }
    }

    /**
     * Replacing selectedFare changes the call-to-action price and brand on the next mapState. A
     * FareClassViewed effect is emitted on every selection, including re-selecting the same fare.
     */
    private fun onFareSelect(fareDetail: FareDetailsManager.FareDetail) {
        enqueue {
            withEffects(
                it.copy(selectedFare = fareDetail),
                Effect.FareClassViewed(fare = fareDetail)
            )
        }
    }

    /**
     * Carries the price data one fare card or call to action displays. It is built only by
     * getDisplayPricing.
     */
    data class FareDisplayPricingModel(
        val total: String,
        val discount: Discount? = null,
        val offerDiscount: Discount? = null,
        val discountItem: FareDetailsManager.DiscountItem? = null
    ) {
        /**
         * At most one of discount and offerDiscount is set, because getDisplayPricing fills
         * discount only from original pricing and offerDiscount only from revised pricing. When
         * both are null, createPricingView still runs with no discount.
         */
        val pricingView: PricingWithDiscount = createPricingView(discount ?: offerDiscount, total)
    }

    companion object {
        /**
         * Revised pricing, when present, replaces the original pricing entirely. Example: an
         * original total with a discount, plus a revised total with none, gives the revised total
         * and no discount at all. The original discount and discount item are used only when
         * revisedPricing is null.
         */
        private fun getDisplayPricing(
            pricing: FareDetailsManager.FareDetailPricing,
            revisedPricing: FareDetailsManager.FareDetailRevisedPricing?
        ): FareDisplayPricingModel {
            return if (revisedPricing == null) {
                FareDisplayPricingModel(
                    total = pricing.total,
                    discount = pricing.discount,
                    discountItem = pricing.discountItem
                )
            } else {
                FareDisplayPricingModel(
                    total = revisedPricing.total,
                    offerDiscount = revisedPricing.discount,
                    discountItem = revisedPricing.discountItem
                )
            }
        }
    }

    /**
     * Reducers always replace it through copy and never mutate it. selectedFare is set to the base
     * fare when loading succeeds, and is otherwise changed only by onFareSelect.
     */
    data class InnerState(
        val tripDetails: FareDetailsManager.TripFareDetails?,
        val selectedFare: FareDetailsManager.FareDetail?,
        val isLoading: Boolean,
        val vipSupportState: VipSupportState,
        val supportInfo: VipPricingFareDetails?,
    )
}
