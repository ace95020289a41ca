/*
 * Reducer for the result of removing a traveler that leaves the state itself as it was. On success
 * it attaches OnRemoveCompleted through withEffects. On failure it returns only asChange of the
 * input state, so a failed removal adds no completion effect.
 */
package com.eldevan.mountainview.lodging.guests.crud.viewmodel

import com.eldevan.mountainview.lodging.guests.crud.viewmodel.GuestCrudViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class DeleteTravelerResultReducer(private val owner: GuestCrudViewModelDelegate, private val success: Boolean) : (InnerState) -> Change<InnerState, GuestCrudViewModel.Effect> {
    override fun invoke(p1: InnerState): Change<InnerState, GuestCrudViewModel.Effect> = owner.run {
        when (success) {
            true -> withEffects(asChange(p1), GuestCrudViewModel.Effect.OnRemoveCompleted)
            false -> asChange(p1)
        }
    }
}
