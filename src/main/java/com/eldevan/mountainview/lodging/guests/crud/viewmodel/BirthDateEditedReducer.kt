/*
 * Reducer that copies the guest form state with the new birth date and wraps it through the
 * owner's asChange. showBirthDateError is derived from that same value: passing null sets it to
 * true, and any real date sets it back to false.
 */
package com.eldevan.mountainview.lodging.guests.crud.viewmodel

import com.eldevan.mountainview.lodging.guests.crud.viewmodel.GuestCrudViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import org.joda.time.LocalDate

class BirthDateEditedReducer(private val owner: GuestCrudViewModelDelegate, private val newBirthDate: LocalDate?) : (InnerState) -> Change<InnerState, GuestCrudViewModel.Effect> {
    override fun invoke(it: InnerState): Change<InnerState, GuestCrudViewModel.Effect> = owner.asChange(it.copy(birthDate = newBirthDate,
                                                  showBirthDateError = newBirthDate == null))
}
