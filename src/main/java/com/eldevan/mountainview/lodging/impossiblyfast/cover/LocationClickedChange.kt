/*
 * Handles a tap on the location card. When the state has details, it emits an effect holding the
 * location details built from them, plus the hotel id and name, and leaves the state unchanged.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverView.Effect
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.toLocationDetails
import com.eldevan.mountainview.mvi.base.Change

internal class LocationClickedChange(
    private val delegate: LodgingCoverViewModelDelegate
) : Function1<InnerState, Change<InnerState, Effect>> {

    /**
     * With no details, the result comes from the delegate's locationClicked handler, run on the
     * delegate and the current state and cast to the change type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        state.details?.let {
            delegate.withEffects(
                state = state,
                Effect.LocationCardClicked(
                    location = it.toLocationDetails(),
                    hotelId = state.id,
                    hotelName = state.name
                )
            )
        } ?: `LodgingCoverViewModelDelegate$locationClicked$1$1$2`(delegate, state).invoke() as Change<InnerState, Effect>
}
