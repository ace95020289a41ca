/*
 * Turns an optional support link into a support-request effect on the current state.
 */
package com.eldevan.air.pricefreeze.frozen

import com.google.gson.JsonObject
import com.eldevan.mountainview.mvi.base.Change

internal class ContactSupportChange(
            private val link: JsonObject?,
            private val delegate: FrozenPriceViewModelDelegate
) : (FrozenPriceViewModelDelegate.InnerState) -> Change<FrozenPriceViewModelDelegate.InnerState, Effect> {

    override fun invoke(state: FrozenPriceViewModelDelegate.InnerState): Change<FrozenPriceViewModelDelegate.InnerState, Effect> {
        // With a null link, no OnRequestSupport effect is raised; the state is only wrapped by
        // asChange.
        return link?.let {
            delegate.withEffects(state, Effect.OnRequestSupport(it))
        } ?: delegate.asChange(state)
    }
}
