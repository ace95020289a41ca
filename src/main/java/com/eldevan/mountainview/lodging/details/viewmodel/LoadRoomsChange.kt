/*
 * Builds a reducer that keeps the state as it is and emits two effects in a fixed order: first a
 * booking-flow tracking effect, then an effect that opens the given external booking URL.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.mvi.base.Change


class LoadRoomsChange(
    private val externalBookingUrl: String,
    private val delegate: LodgingDetailsViewModelDelegate
) : Function1<LodgingDetailsViewModelDelegate.InnerState, Change<LodgingDetailsViewModelDelegate.InnerState, LodgingDetailsView.Effect>> {

    override fun invoke(it: LodgingDetailsViewModelDelegate.InnerState): Change<LodgingDetailsViewModelDelegate.InnerState, LodgingDetailsView.Effect> {
        val effects = mutableListOf<LodgingDetailsView.Effect>().also { list ->
            list.add(LodgingDetailsView.Effect.TrackBookingFlow)
            list.add(LodgingDetailsView.Effect.OpenExternalBookingUrl(externalBookingUrl))
        }
        // The list is spread into the vararg withEffects, so the tracking effect always comes
        // before the URL effect.
        return delegate.withEffects(it, *effects.toTypedArray())
    }
}

internal fun loadRoomsWithUrlReducer(externalBookingUrl: String, delegate: LodgingDetailsViewModelDelegate): LodgingDetailsReducer =
    LoadRoomsChange(externalBookingUrl, delegate)
