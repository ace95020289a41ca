/*
 * Routes guest form actions to per-action reducers: transform casts each intent to a
 * GuestCrudViewModel.Action and returns the matching subclass-supplied function. The MVI base then
 * applies that function to the current InnerState to get a Change holding the new state and any
 * effects.
 */
package com.eldevan.mountainview.lodging.guests.crud.viewmodel

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

abstract class AbstractGuestCrudViewModelDelegate : BaseMviDelegate<GuestCrudViewModelDelegate.InnerState, GuestCrudViewModel.State, GuestCrudViewModel.Effect>() {

    /**
     * The cast throws ClassCastException for any intent that is not a GuestCrudViewModel.Action.
     * Because this when has no else branch, each new Action case needs a branch here.
     */
    override fun transform(intent: Any): (GuestCrudViewModelDelegate.InnerState) -> Change<GuestCrudViewModelDelegate.InnerState, GuestCrudViewModel.Effect> = when (intent as GuestCrudViewModel.Action) {
        GuestCrudViewModel.Action.BirthDateFieldClicked -> birthDateFieldClicked()
        GuestCrudViewModel.Action.DeleteTraveler -> deleteTraveler()
        GuestCrudViewModel.Action.GenderFieldClicked -> genderFieldClicked()
        GuestCrudViewModel.Action.SaveTraveler -> saveTraveler()
    }

    /**
     * Each hook returns a function of InnerState rather than a Change, so the reducer reads the
     * state when it is applied, not when the intent arrives.
     */
    protected abstract fun birthDateFieldClicked(): (GuestCrudViewModelDelegate.InnerState) -> Change<GuestCrudViewModelDelegate.InnerState, GuestCrudViewModel.Effect>
    protected abstract fun deleteTraveler(): (GuestCrudViewModelDelegate.InnerState) -> Change<GuestCrudViewModelDelegate.InnerState, GuestCrudViewModel.Effect>
    protected abstract fun genderFieldClicked(): (GuestCrudViewModelDelegate.InnerState) -> Change<GuestCrudViewModelDelegate.InnerState, GuestCrudViewModel.Effect>
    protected abstract fun saveTraveler(): (GuestCrudViewModelDelegate.InnerState) -> Change<GuestCrudViewModelDelegate.InnerState, GuestCrudViewModel.Effect>
}
