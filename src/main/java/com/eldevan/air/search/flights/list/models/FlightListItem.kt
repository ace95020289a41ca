/*
 * Models each row a flight results list can show as one sealed hierarchy, and supplies the
 * DiffUtil callback that compares old and new rows of that list. Most rows are data classes, so
 * the callback leans on their generated equals, while Loader is one shared object. Selectable
 * slices get their own identity rule based on the rated slice inside their inline drawer.
 * MoreFlights also acts as a Viewable.
 */
package com.eldevan.air.search.flights.list.models

import androidx.recyclerview.widget.DiffUtil

import com.eldevan.air.search.DealGradientBorder
import com.eldevan.air.search.common.PricingWithDiscount
import com.eldevan.air.search.flights.list.compose.FlightTileComposeBinding
import com.eldevan.air.search.flights.list.fragment.InlineDrawerState
import com.eldevan.air.search.flights.list.fragment.State
import com.eldevan.air.search.models.Recommendations
import com.eldevan.air.views.models.cells.DiscountItem
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.badge.Badge
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.ImmutableJsonObject
import com.eldevan.remote_ui.models.components.Viewable

/**
 * Function-typed properties in MoreFlights and SelectableSlice take part in the generated equals,
 * so building a new lambda instance makes two otherwise equal rows compare unequal.
 */
sealed class FlightListItem {

    data class Discount(
        val discount: DiscountItem,
    ) : FlightListItem()

    object Loader : FlightListItem()

    data class Empty(
        val empty: State.Empty,
    ) : FlightListItem()

    data class Header(
        val header: State.Header?,
    ) : FlightListItem()

    data class MoreFlights(
        val text: TextState,
        val action: () -> Unit,
        val shelfCategory: TextState,
        val numberOfFlights: Int,
    ) : FlightListItem(),
        Viewable {

        /**
         * Every MoreFlights instance reports the same identity, whatever its text or number of
         * flights.
         */
        override val identity: String
            get() = "MoreFlights"

        /**
         * All Viewable hooks here return null, so this row carries no seen, visible, ad or
         * tracking actions and no content id.
         */
        override val onSeen: List<Deferred<Action>>?
            get() = null
        override val onVisible: List<Deferred<Action>>?
            get() = null
        override val contentId: String?
            get() = null
        override val onAdInsertion: List<Deferred<Action>>?
            get() = null
        override val onAdImpression: List<Deferred<Action>>?
            get() = null
        override val trackingProperties: ImmutableJsonObject?
            get() = null
    }

    data class RemoteUIEntryPoint(
        val flow: Flow,
        val entryPointId: String,
    ) : FlightListItem()

    data class SelectableSlice(
        val pricingWithDiscount: PricingWithDiscount,
        val restrictionBadges: List<ColoredBadge>,
        val onFlightDetailsClick: () -> Unit,
        val inlineDrawer: InlineDrawerState?,
        val fareBrandName: TextState?,
        val recommendationLabels: List<Recommendations.Label>,
        val showRecommendationInfoButton: Boolean,
        val showShareIcon: Boolean,
        val onRecommendationsMoreInfo: () -> Unit,
        val onShare: () -> Unit,
        val promotionNotice: TextState?,
        val promotionBadges: List<Badge>?,
        val upgradeDisplayCount: Int,
        val durationLabel: TextState,
        val stopLabel: TextState,
        val showIncrementalInboundPrice: Boolean,
        val flightTileComposeArgs: FlightTileComposeBinding.Args?,
        val flashSaleDiscountBadgeLabel: TextState,
        val gradientBorder: DealGradientBorder?,
    ) : FlightListItem()

    companion object {
        val diffCallback: DiffUtil.ItemCallback<FlightListItem> =
            object : DiffUtil.ItemCallback<FlightListItem>() {
                // For two slices only the three drawer values decide identity, and the safe calls
                // turn a missing drawer into null. For example, two slices that both have no
                // inline drawer compare null with null three times and count as the same item. Any
                // other pair falls back to full equality, so rows of different kinds never match.
                override fun areItemsTheSame(
                    oldItem: FlightListItem,
                    newItem: FlightListItem,
                ): Boolean =
                    when {
                        // Slices are the same item when slice, rating and fare of their inline drawers match
                        oldItem is SelectableSlice && newItem is SelectableSlice ->
                            oldItem.inlineDrawer?.ratedSlice?.slice?.id == newItem.inlineDrawer?.ratedSlice?.slice?.id &&
                                oldItem.inlineDrawer?.ratedSlice?.rating?.value == newItem.inlineDrawer?.ratedSlice?.rating?.value &&
                                oldItem.inlineDrawer?.ratedSlice?.fare?.id == newItem.inlineDrawer?.ratedSlice?.fare?.id
                        else -> oldItem == newItem
                    }

                // Full equality here means a slice whose drawer ids match but whose price, labels
                // or callbacks changed is kept in place and rebound, not treated as a new row.
                override fun areContentsTheSame(
                    oldItem: FlightListItem,
                    newItem: FlightListItem,
                ) = oldItem == newItem
            }
    }
}
