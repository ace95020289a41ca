/*
 * State update for a drawer info click: passes the inner state unchanged to the delegate, along
 * with an OnSegmentsInfoClicked effect for the given fare ID.
 */
package com.eldevan.air.search.faredetail

import com.eldevan.air.models.shopping.Fare

class DrawerInfoClickUpdate(private val delegate: FareDetailViewModelDelegate, private val fareId: Fare.Id) : (FareDetailViewModelDelegate.InnerState) -> Any {

    override fun invoke(state: FareDetailViewModelDelegate.InnerState): Any {
        return delegate.withEffects(state, Effect.OnSegmentsInfoClicked(fareId))
    }

}
