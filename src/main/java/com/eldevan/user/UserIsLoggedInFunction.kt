/*
 * Singleton function object reporting whether the given User is logged in.
 */
package com.eldevan.user

object UserIsLoggedInFunction : Function1<User, Boolean> {

    override fun invoke(user: User): Boolean = user.isLoggedIn()
}
