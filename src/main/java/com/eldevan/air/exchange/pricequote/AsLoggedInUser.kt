/*
 * Unchecked cast of a User to User.LoggedIn; any other subtype throws ClassCastException.
 */
package com.eldevan.air.exchange.pricequote

import com.eldevan.user.User

object AsLoggedInUser : (User) -> User.LoggedIn {
    override fun invoke(user: User): User.LoggedIn = user as User.LoggedIn
}
