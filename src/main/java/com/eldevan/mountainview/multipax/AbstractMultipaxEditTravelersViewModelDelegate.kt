/*
 * Routes each incoming view action to the concrete delegate's decrease, increase or submit
 * handler, and returns that handler's state-to-Change function unchanged.
 */
package com.eldevan.mountainview.multipax

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

abstract class AbstractMultipaxEditTravelersViewModelDelegate : BaseMviDelegate<MultipaxEditTravelersViewModelDelegate.InnerState, MultipaxEditTravelersView.State, MultipaxEditTravelersView.Effect>() {

    override fun transform(intent: Any): (MultipaxEditTravelersViewModelDelegate.InnerState) -> Change<MultipaxEditTravelersViewModelDelegate.InnerState, MultipaxEditTravelersView.Effect> {
        // The intent cast is unchecked, so anything other than a MultipaxEditTravelersView.Action
        // throws ClassCastException. Each branch also casts this, so a subclass that is not a
        // MultipaxEditTravelersViewModelDelegate fails at runtime.
        return when (val action = intent as MultipaxEditTravelersView.Action) {
            is MultipaxEditTravelersView.Action.Decrease -> {
                (this as MultipaxEditTravelersViewModelDelegate).decrease(action.field)
            }
            is MultipaxEditTravelersView.Action.Increase -> {
                (this as MultipaxEditTravelersViewModelDelegate).increase(action.field)
            }
            MultipaxEditTravelersView.Action.Submit -> {
                (this as MultipaxEditTravelersViewModelDelegate).submit()
            }
        }
    }
}
