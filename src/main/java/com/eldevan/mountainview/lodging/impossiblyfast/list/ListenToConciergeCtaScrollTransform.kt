/*
 * Turns a concierge call-to-action scroll event into a ConciergeCtaScroll effect that carries the
 * given direction.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.help.postbooking.concierge.ConciergeCtaScrollDirection
import com.eldevan.mountainview.mvi.base.Change

class ListenToConciergeCtaScrollTransform(
    val delegate: LodgingListViewModelDelegate,
    val scrollDirection: ConciergeCtaScrollDirection,
) : Function1<LodgingListViewModelDelegate.InnerState, Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {
    override fun invoke(innerState: LodgingListViewModelDelegate.InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        // Each call emits exactly one effect and returns the state unchanged, so only the view
        // reacts to the scroll.
        return delegate.withEffects(
            state = innerState,
            effects = arrayOf(
                LodgingListView.Effect.ConciergeCtaScroll(scrollDirection)
            )
        )
    }
}
