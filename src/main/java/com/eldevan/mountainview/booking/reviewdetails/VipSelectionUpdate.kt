/*
 * Records a VIP support choice by mapping the flag to Selected or Declined. It stores that value
 * in the delegate's shared context, then returns a state copy holding it, together with a
 * VipSelection effect.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.help.vip.VipSupportState
import com.eldevan.mountainview.booking.reviewdetails.ReviewDetailsViewModelDelegate.InnerState

internal class VipSelectionUpdate(
        private val selected: Boolean,
        private val delegate: ReviewDetailsViewModelDelegate,
        private val type: Effect.VipSelection.Type
) : (InnerState) -> Any {

    override fun invoke(state: InnerState): Any {
        val newVipSupportState = when {
            selected -> VipSupportState.Selected
            else -> VipSupportState.Declined
        }
        // The shared context and the returned state copy hold the same value.
        delegate.vipSupportContext.vipSupportState = newVipSupportState
        return delegate.withEffects(
                state.copy(vipSupportState = newVipSupportState),
                Effect.VipSelection(selected, type)
        )
    }
}
