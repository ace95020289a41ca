/*
 * Returns the state through withEffects with a SavingsSummaryTapped effect carrying the tapped
 * item's id and action.
 */
package com.eldevan.mountainview.lodging.trip.summary

import com.eldevan.hopper_ui.api.Action

class TripSummaryViewModelDelegateOnSavingsSummaryItemTapped(
    private val delegate: TripSummaryViewModelDelegate,
    private val id: String,
    private val action: Action,
) : Function1<TripSummaryViewModelDelegate.InnerState, Any?> {
    override fun invoke(state: TripSummaryViewModelDelegate.InnerState): Any? {
        return delegate.withEffects(state, Effect.SavingsSummaryTapped(id, action))
    }
}
