/*
 * State update for an announcement-row action: passes the inner state unchanged to the delegate,
 * along with an effect carrying the row ID and action.
 */
package com.eldevan.air.search.faredetail

import com.eldevan.hopper_ui.api.Action

class AnnouncementRowActionUpdate(private val delegate: FareDetailViewModelDelegate, private val id: String, private val action: Action) : (FareDetailViewModelDelegate.InnerState) -> Any {

    override fun invoke(state: FareDetailViewModelDelegate.InnerState): Any {
        return delegate.withEffects(state, Effect.AnnouncementRowAction(id, action))
    }

}
