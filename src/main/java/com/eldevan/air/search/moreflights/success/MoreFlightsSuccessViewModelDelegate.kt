/*
 * The inner state is a single stateless object, so mapState yields a State that holds only the two
 * callbacks. Each callback dispatches a change that passes its receiver on unchanged and emits the
 * matching effect: onGoToFilters emits TappedFilter and onClose emits TappedClose.
 */
package com.eldevan.air.search.moreflights.success

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

internal class MoreFlightsSuccessViewModelDelegate :
    BaseMviDelegate<MoreFlightsSuccessViewModelDelegate.InnerState, State, Effect>() {

    override val initialChange: Change<InnerState, Effect> = asChange(InnerState)

    object InnerState

    override fun mapState(innerState: InnerState) = State(onGoToFilters, onClose)

    val onGoToFilters: () -> Unit = dispatch {
        withEffects(this, Effect.TappedFilter)
    }

    val onClose: () -> Unit = dispatch {
        withEffects(this, Effect.TappedClose)
    }
}
