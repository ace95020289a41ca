/*
 * Reducer for a tap on the gender field that passes the state to asChange and attaches
 * OpenGenderPicker through withEffects. The picker receives the current gender, which is null
 * while none has been chosen.
 */
package com.eldevan.mountainview.lodging.guests.crud.viewmodel

import com.eldevan.mountainview.lodging.guests.crud.viewmodel.GuestCrudViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class GenderFieldClickedReducer(private val owner: GuestCrudViewModelDelegate) : (InnerState) -> Change<InnerState, GuestCrudViewModel.Effect> {
  override fun invoke(p1: InnerState): Change<InnerState, GuestCrudViewModel.Effect> = owner.run {
    withEffects(asChange(p1),
                GuestCrudViewModel.Effect.OpenGenderPicker(p1.gender))
  }
}
