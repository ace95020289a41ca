/*
 * Handles a takeover being shown. If the takeover has an id, it first marks the takeover as seen
 * through the delegate's takeover manager, using the takeover's seen strategy. It then stores the
 * takeover data and its extra tracking properties in the inner state. Finally, it pairs that state
 * with a TakeoverViewed effect that carries the tracking properties.
 */
package com.eldevan.hopper_ui.views.takeover.information

import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.hopper_ui.views.takeover.information.InformationTakeoverViewModelDelegate.InnerState

class TakeoverSeenHandler(
    private val takeover: TakeoverDataWrapper<ContentModelData.Component.InformationTakeover>,
    private val delegate: InformationTakeoverViewModelDelegate,
) : (InnerState) -> Pair<InnerState, Set<Effect>> {
    override fun invoke(innerState: InnerState) : Pair<InnerState, Set<Effect>> {
        // Only takeovers with a non-empty id can be marked as seen
        takeover.takeoverData.uniqueId?.apply {
            if (isNotEmpty()) {
                delegate.takeoverManager.setSeen(this, takeover.isSeenStrategy)
            }
        }

        // copy keeps every other InnerState field and replaces only these two.
        return innerState.copy(
            takeover = takeover.takeoverData,
            extraTrackableProperties = takeover.extraTrackingProperties
        ).let {
            delegate.withEffects(
                it,
                Effect.TakeoverViewed(takeover.trackingProperties)
            )
        }
    }
}
