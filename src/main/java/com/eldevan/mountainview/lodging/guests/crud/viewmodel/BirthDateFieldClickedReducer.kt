/*
 * Reducer for a tap on the birth-date field that passes the state unchanged to asChange and adds
 * OpenBirthDatePicker through withEffects. The picker starts at the stored birth date or, when
 * none is set, at the delegate's DEFAULT_BIRTH_DATE.
 */
package com.eldevan.mountainview.lodging.guests.crud.viewmodel

import com.eldevan.mountainview.lodging.guests.crud.viewmodel.GuestCrudViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class BirthDateFieldClickedReducer(private val owner: GuestCrudViewModelDelegate) : (InnerState) -> Change<InnerState, GuestCrudViewModel.Effect> {
  override fun invoke(p1: InnerState): Change<InnerState, GuestCrudViewModel.Effect> = owner.run {
    withEffects(asChange(p1),
                GuestCrudViewModel.Effect.OpenBirthDatePicker(p1.birthDate ?: GuestCrudViewModelDelegate.DEFAULT_BIRTH_DATE))
  }
}
