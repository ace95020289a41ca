package com.eldevan.air.search.flights.list

import com.eldevan.air.search.flights.list.NGSFlightListViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import kotlin.jvm.internal.Ref

/** Ignores the current state and publishes the state computed while loading nearby dates. */
internal class NearbyDatesStateMapper(
    private val delegate: NGSFlightListViewModelDelegate,
    private val newState: Ref.ObjectRef<InnerState>
) : (InnerState) -> Change<InnerState, Effect> {

    /**
     * The incoming state is discarded. The ref is read when the change is applied, not when this
     * mapper is built.
     */
    override fun invoke(s: InnerState): Change<InnerState, Effect> {
        return delegate.asChange(newState.element)
    }
}
