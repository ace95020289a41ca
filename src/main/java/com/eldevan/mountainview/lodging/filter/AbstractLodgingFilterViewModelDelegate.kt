/*
 * Routes filter-screen actions to state transitions: transform casts each intent to
 * LodgingFilterView.Action and sends ApplyFilters and Reset to abstract subclass factories, each
 * yielding a function from the previous InnerState to a Change.
 */
package com.eldevan.mountainview.lodging.filter

import com.eldevan.mountainview.lodging.filter.LodgingFilterViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

abstract class AbstractLodgingFilterViewModelDelegate :
    BaseMviDelegate<InnerState, LodgingFilterView.State, LodgingFilterView.Effect>() {

    override fun transform(intent: Any): (previousState: InnerState) -> Change<InnerState, LodgingFilterView.Effect> =
        when (intent as LodgingFilterView.Action) {
            LodgingFilterView.Action.ApplyFilters -> applyFilters()
            LodgingFilterView.Action.Reset -> reset()
        }

     protected abstract fun applyFilters(): (previousState: InnerState) -> Change<InnerState, LodgingFilterView.Effect>
     protected abstract fun reset(): (previousState: InnerState) -> Change<InnerState, LodgingFilterView.Effect>

}
