/*
 * Reducer step for a tap on a slice row that opens or closes its upsell shelf, and it ignores
 * slices without upgrade pricing. When drawerMap has no drawer for the slice and promotion, it
 * enqueues a rated-fares fetch that builds shelves through InitShelvesSwitch and
 * InitShelvesResult, and it reports the slice as opened at once. When a drawer exists, it toggles
 * the slice's hidden flag and emits collapse or view upsell effects based on the toggled drawer.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.Slice
import com.eldevan.air.models.UpgradePricing
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.search.SortedFlightsManager.Item
import com.eldevan.air.search.flights.list.fragment.Effect.OnCollapsedDrawerUpsell
import com.eldevan.air.search.flights.list.fragment.Effect.OnSliceOpened
import com.eldevan.air.search.flights.list.fragment.Effect.OnViewedDrawerUpsell
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.air.search.flights.list.fragment.State.SelectableSlice.PromotionDetail
import com.eldevan.mountainview.mvi.base.Change

internal class SliceTappedStateChange(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val ratedSlice: RatedSlice,
    private val upgradePricing: List<UpgradePricing>,
    private val promotionDetail: PromotionDetail?,
    private val carrotCashRowItem: Item?,
    private val tripId: String,
    private val index: Int
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(currentState: InnerState): Change<InnerState, Effect> {
        // Logs the airline and fare brand for every tap, including taps that are ignored below.
        delegate.logger.d("slice tapped: ${ratedSlice.slice.airline.name} - ${ratedSlice.fare.brandName}")

        return with(delegate) {
            // Because with is inline, this return leaves invoke directly and gives the unchanged
            // state with no effects.
            if (upgradePricing.isEmpty()) {
                delegate.logger.d("no upgrade pricing for this slice")
                return currentState.asChange()
            }

            // Drawers are keyed by rated slice plus promotion detail, so the same slice under
            // another promotion has its own drawer.
            val activeDrawer = currentState.drawerMap[toDrawerMapKey(ratedSlice, promotionDetail)]
            val tappedSliceShelfIndex = index

            if (activeDrawer == null) {
                delegate.logger.d("initializing the shelf for the rated slice")
                // With an outbound fare id set, the inbound rated fares for that outbound are
                // fetched; without one, the outbound rated fares are fetched. Both use the current
                // filters and rewrap the slice id as Slice.Id.
                val outboundFareId = delegate.outboundFareId
                (
                    if (outboundFareId != null) {
                        delegate.ratedFaresManager.getRatedInboundFares(
                            sliceId = Slice.Id(ratedSlice.slice.id.value),
                            outboundFareId = outboundFareId,
                            filters = currentState.filters
                        )
                    } else {
                        delegate.ratedFaresManager.getRatedOutboundFares(
                            sliceId = Slice.Id(ratedSlice.slice.id.value),
                            filters = currentState.filters
                        )
                    }
                    ).switchMap(
                        InitShelvesSwitch(
                            delegate = delegate,
                            upgradePricing = upgradePricing,
                            ratedSlice = ratedSlice,
                            promotionDetail = promotionDetail,
                            tripId = tripId,
                            shopId = currentState.shopId,
                            carrotCashRowItem = carrotCashRowItem
                        )::invoke
                    )
                    .map(
                        InitShelvesResult(
                            delegate = delegate,
                            ratedSlice = ratedSlice,
                            promotionDetail = promotionDetail,
                            upgradePricing = upgradePricing
                        )::invoke
                    )
                    .enqueue()
                // OnSliceOpened is emitted in this same change without waiting for the enqueued
                // fetch; no drawer is added to drawerMap here.
                currentState.withEffects(OnSliceOpened(tappedSliceShelfIndex))
            } else {
                // open or close the shelf
                delegate.logger.d("activating the control action for slice: ${ratedSlice.slice.id}")
                // Rebuilds drawerMap through updateDrawer with ToggleSliceHiddenFlag, and copy
                // keeps every other field of the inner state.
                val updatedState = currentState.copy(
                    drawerMap = updateDrawer(
                        drawerMap = currentState.drawerMap,
                        ratedSlice = ratedSlice,
                        promotionDetail = promotionDetail,
                        shelfUpdateOp = ToggleSliceHiddenFlag
                    )
                )

                val drawerMapKey = toDrawerMapKey(ratedSlice, promotionDetail)

                // The effects follow the drawer as it is after the toggle. If isSliceCollapsed is
                // now true, only the collapse upsell effect is sent; otherwise the view upsell
                // effect plus OnSliceOpened with the tapped index. If the key is gone, the updated
                // state goes out with no effect.
                updatedState.drawerMap[drawerMapKey]?.let { updatedShelf ->
                    if (updatedShelf.isSliceCollapsed) {
                        updatedState.withEffects(
                            OnCollapsedDrawerUpsell(
                                ratedSlice = ratedSlice,
                                sliceDirection = delegate.sliceDirection,
                                promotionDetail = promotionDetail
                            )
                        )
                    } else {
                        updatedState.withEffects(
                            OnViewedDrawerUpsell(
                                sliceDirection = delegate.sliceDirection,
                                ratedSlice = ratedSlice,
                                promotionDetail = promotionDetail
                            ),
                            OnSliceOpened(tappedSliceShelfIndex)
                        )
                    }
                } ?: updatedState.asChange()
            }
        }
    }
}
