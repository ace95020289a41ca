/*
 * Responds to a click on the picks section by leaving the state unchanged and asking the delegate
 * to emit the effect that opens the picks explainer.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverView.Effect
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class HopperPickSectionClickedChange(
    private val delegate: LodgingCoverViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState) = delegate.withEffects(state, Effect.OpenHopperPicksExplainer)
}
