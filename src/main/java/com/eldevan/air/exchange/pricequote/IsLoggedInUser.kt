/*
 * Returns true exactly when AsLoggedInUser's cast would succeed.
 */
package com.eldevan.air.exchange.pricequote

import com.eldevan.user.User

object IsLoggedInUser : (User) -> Boolean {
    override fun invoke(user: User): Boolean = user is User.LoggedIn
}
