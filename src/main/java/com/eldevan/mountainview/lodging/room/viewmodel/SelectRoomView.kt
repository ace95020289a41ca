/*
 * Declares the closed set of screen states and one-off effects for choosing a room, with no logic
 * of its own. Because both hierarchies are sealed, a when over State or Effect can be exhaustive,
 * so adding a subtype forces every such when used as an expression to handle it.
 */
package com.eldevan.mountainview.lodging.room.viewmodel

import com.google.gson.JsonObject
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.cfar.takeover.model.PricingSuggestion
import com.eldevan.mountainview.lodging.room.adapter.SelectRoomProductGroup
import com.eldevan.mountainview.lodging.room.model.CancellationPolicy
import com.eldevan.mountainview.lodging.room.model.PriceChange
import com.eldevan.mountainview.lodging.room.model.Product
import com.eldevan.mountainview.lodging.room.model.ProductGroup
import com.eldevan.mountainview.lodging.room.model.ProductTrackableMap
import com.eldevan.mountainview.lodging.room.model.RoomInfoDetail
import com.eldevan.mountainview.lodging.views.price.LodgingPricingFooter
import com.eldevan.tracking.event.Trackable

sealed class SelectRoomView {
    sealed class State {
        /**
         * As a data class, equals and hashCode include cleanup, which compares by reference, so
         * two otherwise identical RoomsLoaded values with different lambdas are unequal.
         */
        data class RoomsLoaded(
            val products: List<SelectRoomProductGroup>,
            val priceChange: PriceChange?,
            val selectedProduct: Product,
            val stayDuration: Int,
            val CFAREnabled: Boolean,
            val selectedItemPaymentDisplaySummary: TextState.Value,
            val footer: LodgingPricingFooter,
            val animateThumbnails: Boolean,
            val cleanup: () -> Unit,
        ) : State()

        /**
         * Payload-free states are singleton objects, so == and is checks on them give the same
         * answer.
         */
        object PriceQuoteLoading : State()
        object PriceQuoteError : State()

        object EmptyRoomList : State()
    }

    /**
     * Effect is a separate sealed hierarchy from State, so an effect can never be passed where a
     * State is expected.
     */
    sealed class Effect {

        data class LaunchPostSelectRoomScreen(val priceQuote: String) : Effect()

        object PriceBreakdown : Effect()

        data class FirstTimeSelectingCFAR(val refundAmount: String) : Effect()

        object FirstTimeSelectingNonRefundable : Effect()

        /**
         * Bundles the group, the chosen product, the isCfarOption flag and its tracking maps into
         * one value.
         */
        data class SelectionChanged(
            val productGroup: ProductGroup,
            val product: Product,
            val isCfarOption: Boolean,
            val trackableMapList: List<ProductTrackableMap>,
        ) : Effect()

        data class ViewCFARDetails(val cfar: CancellationPolicy.RefundableType.CFAR) : Effect()

        /**
         * trackable is nullable, so consumers must handle a takeover that carries no tracking
         * data.
         */
        data class ShowTakeOver(val suggestion: PricingSuggestion, val trackable: Trackable?) : Effect()

        data class ClickedRoomThumbnail(val roomId : String) : Effect()

        data class ClickedRoomInfo(val roomInfoDetail : RoomInfoDetail) : Effect()

        data class OnPriceFreezeTapped(val priceFreezeLink: JsonObject): Effect()

        data class Viewed(val trackableMapList: List<ProductTrackableMap>): Effect()
    }
}
