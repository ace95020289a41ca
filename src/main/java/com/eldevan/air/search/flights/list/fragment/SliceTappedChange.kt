/*
 * Handles a tap on a flight slice in the list. On the first tap, when the slice's drawer entry is
 * null, the rated fares for that slice are fetched, mapped into state changes and enqueued on the
 * delegate. Later taps only flip the drawer between collapsed and expanded and emit upsell
 * effects. The drawer key combines the rated slice with its promotion detail, so one slice under
 * two promotions has separate drawers.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.models.Slice
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState

internal class SliceTappedChange(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val ratedSlice: RatedSlice,
    private val upgradePricing: List<*>,
    private val promotionDetail: State.SelectableSlice.PromotionDetail,
    private val item: SortedFlightsManager.Item,
    private val label: String,
    private val sliceIndex: Int
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> = with(delegate) {
        logger.d("slice tapped: ${ratedSlice.slice.airline.name} - ${ratedSlice.fare.brandName}")

        // An empty pricing list stops here, before any drawer lookup or fetch.
        if (upgradePricing.isEmpty()) {
            logger.d("no upgrade pricing for this slice")
            asChange(state)
        } else {
            val drawersMap = state.drawerMap
            val inlineDrawer = drawersMap[ratedSlice.toDrawerMapKey(promotionDetail)]
            // A null here covers both a missing key and the null entries that
            // SearchListStateChange seeds for every slice.
            if (inlineDrawer == null) {
                logger.d("initializing the shelf for the rated slice")

                // The search params are read but not used; the filters come from the state.
                state.searchListState?.params

                val filters = state.filters

                // Inbound fares are requested once an outbound fare has been picked; with a null
                // outboundFareId the outbound fares are loaded instead.
                ratedFaresManager.run {
                    outboundFareId?.let { outboundFareId ->
                        getRatedInboundFares(Slice.Id(ratedSlice.slice.id.value), outboundFareId, filters)
                    } ?: getRatedOutboundFares(Slice.Id(ratedSlice.slice.id.value), filters)
                }.switchMap(
                    RatedFaresSwitchMapper(
                        delegate = delegate,
                        previousPricing = upgradePricing,
                        ratedSlice = ratedSlice,
                        promotionDetail = promotionDetail,
                        previousPageShelfId = label,
                        previousShopId = state.shopId,
                        tappedItem = item
                    )::invoke
                ).map(
                    RatedFaresMapFunction(
                        original = ratedSlice,
                        delegate = delegate,
                        promotionDetail = promotionDetail,
                        previousPricing = upgradePricing
                    )::invoke
                )
                    .let(delegate::enqueue)

                // The fetch runs through the enqueued stream, so this change passes the current
                // state on with only the slice-opened effect.
                withEffects(state, Effect.OnSliceOpened(sliceIndex))

            } else {
                logger.d("activating the control action for slice: ${ratedSlice.slice.id}")

                // Toggle the collapsed state of the tapped slice's drawer
                val activeManageSliceAction = drawersMap
                    .run {
                        val mapKey = ratedSlice.toDrawerMapKey(promotionDetail)
                        val inlineDrawer = this[mapKey]
                            ?.run { copy(isSliceCollapsed = !isSliceCollapsed) }
                        plus(mapKey to inlineDrawer)
                    }

                val newState = state.copy(drawerMap = activeManageSliceAction)

                val sliceAction = newState.drawerMap[ratedSlice.toDrawerMapKey(promotionDetail)]
                if (sliceAction == null) {
                    asChange(newState)
                } else {
                    val isCollapsed = sliceAction.isSliceCollapsed
                    // Captures the delegate's current direction so that the effects below carry
                    // the same value.
                    val sliceDirection = sliceDirection
                    when {
                        // Collapsing emits one effect; expanding also emits OnSliceOpened, the
                        // same effect the first tap sends.
                        isCollapsed -> withEffects(newState,
                            Effect.OnCollapsedDrawerUpsell(ratedSlice, sliceDirection, promotionDetail))
                        else -> withEffects(
                            newState,
                            Effect.OnViewedDrawerUpsell(ratedSlice, sliceDirection, promotionDetail),
                            Effect.OnSliceOpened(sliceIndex)
                        )
                    }
                }
            }
        }
    }
}
