package com.eldevan.mountainview.multipax

import com.eldevan.mountainview.mvi.base.BaseMviDelegate

abstract class AbstractMultipaxEditTravelersViewModelDelegate : BaseMviDelegate() {

    /**
     * Subclasses must be MultipaxEditTravelersViewModelDelegate, or every branch's cast throws
     * ClassCastException.
     */
    override fun transform(intent: Any): Function1<*, *> {
        // Only MultipaxEditTravelersView.Action intents are accepted; any other type throws here.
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
