/*
 * Reducer that copies the guest form state with the chosen gender and wraps it through asChange.
 * showGenderError follows that value: a null gender turns the error on, and any ViewGender turns
 * it off.
 */
package com.eldevan.mountainview.lodging.guests.crud.viewmodel

import com.eldevan.mountainview.lodging.guests.crud.viewmodel.GuestCrudViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class GenderEditedReducer(private val owner: GuestCrudViewModelDelegate, private val newGender: ViewGender?) : (InnerState) -> Change<InnerState, GuestCrudViewModel.Effect> {
    override fun invoke(it: InnerState): Change<InnerState, GuestCrudViewModel.Effect> = owner.asChange(it.copy(gender = newGender,
      showGenderError = newGender == null))
}
