/*
 * Reducer that prefills the guest form's first and last name from the logged-in user's givenName
 * and surname. When the Option holds no user, the input state goes to asChange as it is, so both
 * name fields keep their current values.
 */
package com.eldevan.mountainview.lodging.guests.crud.viewmodel

import com.eldevan.mountainview.lodging.guests.crud.viewmodel.GuestCrudViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.user.User
import com.eldevan.utils.Option

class CrudUserPrefillReducer(private val user: Option<User.LoggedIn>, private val owner: GuestCrudViewModelDelegate) : (InnerState) -> Change<InnerState, GuestCrudViewModel.Effect> {
  override fun invoke(it: InnerState): Change<InnerState, GuestCrudViewModel.Effect> = user.value?.let { loggedIn ->
    owner.asChange(it.copy(firstName = loggedIn.givenName,
            lastName = loggedIn.surname))
  } ?: owner.asChange(it)
}
