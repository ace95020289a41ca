/*
 * Reacts to an announcement row action by forwarding the row's uniqueId and its Action as an
 * AnnouncementRowAction effect through the delegate, leaving state handling to withEffects.
 */
package com.eldevan.air.pricefreeze.frozen

import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.mvi.base.Change

internal class AnnouncementRowActionChange(
    private val delegate: FrozenPriceViewModelDelegate,
    private val uniqueId: String,
    private val action: Action
) : (FrozenPriceViewModelDelegate.InnerState) -> Change<FrozenPriceViewModelDelegate.InnerState, Effect> {

    override fun invoke(state: FrozenPriceViewModelDelegate.InnerState): Change<FrozenPriceViewModelDelegate.InnerState, Effect> {
        return delegate.withEffects(state, Effect.AnnouncementRowAction(uniqueId, action))
    }
}
