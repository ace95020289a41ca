/*
 * Models the lodging checkout view's state as a closed choice between two cases: a loaded state
 * and a data-free loading marker. The loaded state combines display data with callbacks for user
 * actions. Among the display data are the header, selected payment method, price breakdown, tip
 * settings, policies and disclaimers. The callbacks cover tip toggling, terms taps, policy taps
 * and activity resume. A consumer gets everything needed to render and react from one immutable
 * value.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.TextState
import com.eldevan.help.views.GridVipSupport
import com.eldevan.mountainview.hoppertrees.HopperTreeRowItem
import com.eldevan.hopper_ui.views.savingsummary.SavingsSummaryItem
import com.eldevan.mountainview.lodging.booking.quote.BookWithFriendsDisclaimer
import com.eldevan.mountainview.lodging.booking.quote.LodgingCheckInInstructions.LodgingCheckInPolicy
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceFreezeExerciseSavingDetails
import com.eldevan.payments.model.Disclaimer
import com.eldevan.remote_ui.core.flow.Flow

/**
 * Being sealed, a when over ViewState is exhaustive with only LoadedState and ItemsLoading, so
 * adding another subclass makes every such exhaustive when fail to compile until it handles the
 * new case.
 */
sealed class ViewState {

    /**
     * Generated equals and hashCode include the lambda fields, so states built with new lambda
     * instances compare unequal even when all data matches. copy() is shallow, so both copies
     * share the same list instances.
     */
    data class LoadedState(
        val header: Header?,
        val headerChargebackImprovements: HeaderChargebackImprovements?,
        val title: TextState.Value,
        val loading: Boolean,
        val location: String,
        val guestRowItem: GuestRowItem,
        val hopperTreeRowItem: HopperTreeRowItem,
        val selectedPaymentMethod: Payment,
        val cancellationPolicy: CancellationPolicy,
        val priceBreakdown: PriceBreakdown,
        val tip: String,
        val tipAvailable: Boolean,
        val tipEnabled: Boolean,
        val isTeamBuyPurchase: Boolean,
        val priceFreezeInlineInformation: PriceFreezeInlineInformation?,
        val carrotCashOfferCopy: TextState,
        val vipSupportDetails: LodgingVipData?,
        val gridLodgingVip: GridVipSupport?,
        val onTipToggled: (Boolean) -> Unit,
        val currency: String,
        val checkInInstructions: List<LodgingCheckInPolicy>,
        val swipeButtonWrapperState: SwipeButtonWrapperState,
        val ctaButtonState: CtaButtonState,
        val discoveryIconsState: DiscoveryIconsState,
        val moreTipInformationClicked: () -> Unit,
        val footerGuestClick: () -> Unit,
        val savingsSummary: List<SavingsSummaryItem>,
        val onTapTermsAndConditions: () -> Unit,
        val lodgingImages: List<String>,
        val hasBreakfastIncluded: Boolean,
        val policiesExpanded: Boolean,
        val afterPriceBreakdownRemoteUIEntryPoint: Flow?,
        val onTapPolicies: () -> Unit,
        val priceFreezeCelebrationDetails: LodgingPriceFreezeExerciseSavingDetails?,
        val onTapPriceFreezeTermsAndConditions: (() -> Unit)?,
        val onResumeActivity: () -> Unit,
        val priceChangeBannerInfo: PriceChangeBannerInfo?,
        val bookWithFriendsDisclaimer: BookWithFriendsDisclaimer?,
        val cancellationPolicyDisclaimer: Disclaimer?,
    ) : ViewState()

    /**
     * A singleton with no fields, so every loading state is the same instance and equals it.
     * Switching to it keeps no data or callbacks from a previous LoadedState.
     */
    object ItemsLoading : ViewState()
}
