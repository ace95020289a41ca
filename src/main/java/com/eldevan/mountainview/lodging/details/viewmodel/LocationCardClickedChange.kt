/*
 * Builds a reducer that turns a tap on the location card into a LocationCardClicked effect and
 * passes the state on unchanged.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsView.Effect
import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

private class LocationCardClickedChange(private val delegate: LodgingDetailsViewModelDelegate) : (InnerState) -> Change<InnerState, LodgingDetailsView.Effect> {
    override fun invoke(it: InnerState): Change<InnerState, Effect> {
        // The lodging is taken from the state being reduced rather than captured at construction,
        // so the lodging held at reduce time is the one sent.
        return delegate.withEffects(it, Effect.LocationCardClicked(it.lodging))
    }
}

internal fun locationClickedReducer(delegate: LodgingDetailsViewModelDelegate): LodgingDetailsReducer = LocationCardClickedChange(delegate)
