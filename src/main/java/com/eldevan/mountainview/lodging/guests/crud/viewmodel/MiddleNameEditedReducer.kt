/*
 * Reducer that stores the new middle name, including null, in the guest form state through
 * asChange. Unlike the birth-date and gender reducers it sets no error flag, so clearing the
 * middle name raises no error here.
 */
package com.eldevan.mountainview.lodging.guests.crud.viewmodel

import com.eldevan.mountainview.lodging.guests.crud.viewmodel.GuestCrudViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class MiddleNameEditedReducer(private val owner: GuestCrudViewModelDelegate,
                                      private val newMiddleName: String?) : (InnerState) -> Change<InnerState, GuestCrudViewModel.Effect> {
    override fun invoke(it: InnerState): Change<InnerState, GuestCrudViewModel.Effect> = owner.asChange(it.copy(middleName = newMiddleName))
}
