/*
 * Turns intents sent to the lodging list delegate into state changes: each intent is cast to a
 * list Action and mapped to a subclass-supplied function from InnerState to a Change.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListView.Action
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListViewModelDelegate.InnerState

abstract class AbstractLodgingListViewModelDelegate :
    BaseMviDelegate<InnerState, LodgingListView.State, LodgingListView.Effect>() {

    /**
     * An intent that is not an Action makes the cast throw ClassCastException. ApplySorting is the
     * only branch.
     */
    override fun transform(intent: Any): (InnerState) -> Change<InnerState, LodgingListView.Effect> =
        when (val action = intent as Action) {
            is Action.ApplySorting -> applySorting(action.sortChoice)
        }

    /**
     * Returns a function, not a new state, so the change is computed from whatever InnerState it
     * is applied to.
     */
    protected abstract fun applySorting(sortChoice: HeaderSortChoice): (InnerState) -> Change<InnerState, LodgingListView.Effect>
}
