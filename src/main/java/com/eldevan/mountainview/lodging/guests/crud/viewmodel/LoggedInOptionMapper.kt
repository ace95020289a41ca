/*
 * Narrows a User to an Option holding it when it is User.LoggedIn, and to Option.none otherwise.
 */
package com.eldevan.mountainview.lodging.guests.crud.viewmodel

import com.eldevan.user.User
import com.eldevan.utils.Option

object LoggedInOptionMapper : (User) -> Option<User.LoggedIn> {
  override fun invoke(it: User): Option<User.LoggedIn> = when (it) {
    is User.LoggedIn -> Option(it)
    else -> Option.none
  }
}
