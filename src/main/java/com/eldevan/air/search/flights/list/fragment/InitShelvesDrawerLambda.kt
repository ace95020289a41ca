/*
 * Installs the inline drawer of shelves for one rated slice and promotion, and reports the upsell
 * the first time that drawer appears. invoke builds an InnerInlineDrawer from the given inner
 * drawers, wraps it in NewDrawerStateUpdate and hands it to updateDrawer. It then picks between an
 * OnViewedDrawerUpsell effect and a plain change.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.UpgradePricing
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState.InnerDrawer
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState.InnerInlineDrawer
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith

internal class InitShelvesDrawerLambda(
    private val innerDrawers: List<InnerDrawer>,
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val ratedSlice: RatedSlice,
    private val upgradePricing: List<UpgradePricing>,
    private val promotionDetail: State.SelectableSlice.PromotionDetail
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(
        state: InnerState
    ): Change<InnerState, Effect> {
        // The drawer takes its callback from runWith over InnerInlineDrawerCallback with the
        // slice, upgrade pricing and promotion, and copies upgradeDisplayCount from the current
        // state.
        val newDrawer = NewDrawerStateUpdate(
            InnerInlineDrawer(
                innerDrawers,
                false,
                true,
                runWith(
                    InnerInlineDrawerCallback(delegate),
                    ratedSlice,
                    upgradePricing,
                    promotionDetail
                ),
                state.upgradeDisplayCount,
                true
            )
        )
        val newState = state.copy(
            drawerMap = delegate.updateDrawer(
                state.drawerMap,
                ratedSlice,
                promotionDetail,
                newDrawer
            )
        )
        // The upsell is reported as viewed only when the drawer did not exist before
        return if (state.drawerMap[delegate.toDrawerMapKey(ratedSlice, promotionDetail)] == null) {
            delegate.withEffects(
                newState,
                Effect.OnViewedDrawerUpsell(
                    ratedSlice,
                    delegate.sliceDirection,
                    promotionDetail
                )
            )
        } else {
            // When the key was already present, the drawer map is still rewritten but no upsell
            // effect is emitted, so repeated calls report the view once.
            delegate.asChange(newState)
        }
    }

}
