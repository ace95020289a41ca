/*
 * Models what the flight list screen can show: an empty message, progressive loading, or a loaded
 * list. The nested SelectableSlice, Header and MoreFlightsButton classes are scoped inside State
 * but are not subtypes of it. They carry per-tile and per-control data, including the callbacks
 * that views invoke.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.search.DealGradientBorder
import com.eldevan.air.search.common.PricingWithDiscount
import com.eldevan.air.search.flights.list.compose.FlightTileComposeBinding
import com.eldevan.air.search.flights.list.models.FlightListItem
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1
import com.eldevan.mountainview.views.badge.Badge
import com.eldevan.remote_ui.core.flow.Flow

/**
 * Only Empty, ProgressiveLoading and Loaded extend State, so a `when` over State can cover all
 * three without an else branch.
 */
sealed class State {
    data class Empty(
        val icon: DrawableState.Value,
        val title: TextState.Value,
        val description: TextState.Value,
        val cta: (() -> Unit)?,
        val ctaText: TextState?,
        val showMoreFlights: FlightListItem.MoreFlights?,
    ) : State() {
        /**
         * Builds an Empty with no call-to-action by passing null for both cta and ctaText.
         * showMoreFlights is given positionally and lands in the sixth parameter.
         */
        constructor(
            icon: DrawableState.Value,
            title: TextState.Value,
            description: TextState.Value,
            showMoreFlights: FlightListItem.MoreFlights?,
        ) : this(
            icon = icon,
            title = title,
            description = description,
            cta = null,
            ctaText = null,
            showMoreFlights
        )
    }

    /**
     * A singleton with no data, so every loading state is the same instance.
     */
    object ProgressiveLoading : State()

    /**
     * Data-class equality compares every property, including the scroll callback and flow, so two
     * Loaded values are only equal if those also compare equal.
     */
    data class Loaded(
        val header: FlightListItem.Header?,
        val highestDiscountItem: FlightListItem.Discount?,
        val mainListItems: List<FlightListItem>,
        val showMoreFlights: FlightListItem.MoreFlights?,
        val walletToggled: Boolean,
        val onRecyclerViewScrolled: RecyclerViewScrolledCallback,
        val flow: Flow?
    ) : State()

    /**
     * Not a State subtype despite being nested here. Its restrictionBadges is a mutable ArrayList,
     * so changes to it are visible through every copy of this object.
     */
    data class SelectableSlice(
        val ratedSlice: RatedSlice,
        val pricingDisclaimer: TextState,
        val pricing: PricingWithDiscount,
        val restrictionBadges: ArrayList<Any>,
        val onSliceTapped: SliceTappedCallback,
        val inlineDrawer: InlineDrawer?,
        val fareBrandName: TextState,
        val recommendationLabels: List<Any>,
        val showRecommendationInfoButton: Boolean,
        val onRecommendationsMoreInfo: RecommendationsMoreInfoCallback,
        val showShareButton: Boolean,
        val onShare: () -> Unit,
        val promotionDetail: PromotionDetail?,
        val upgradeDisplayCount: Int,
        val durationLabel: TextState,
        val stopLabel: TextState,
        val tripId: String?,
        val sliceDirection: SliceDirection,
        val showIncrementalInboundPrice: Boolean,
        val flightTileComposeArgs: FlightTileComposeBinding.Args,
        val flashSaleDiscountBadgeLabel: TextState,
        val gradientBorder: DealGradientBorder?,
    ) {
        /**
         * Both this whole detail and its promotionBadges list may be null.
         */
        data class PromotionDetail(
            val pinnable: Boolean,
            val promotionNotice: TextState,
            val promotionBadges: List<Badge>?,
            val opaqueTrackingData: String?
        )
    }

    /**
     * Not a State subtype; action defaults to null, meaning no tap handler.
     */
    data class Header(
        val icon: DrawableState,
        val title: TextState,
        val description: TextState,
        val action: (() -> Unit)? = null
    )

    data class MoreFlightsButton(
        val text: TextState.Value,
        val action: ParameterizedCallback1<Any?>,
        val shelfCategoryStringRes: Int,
        val numberOfFlights: Int
    )
}
