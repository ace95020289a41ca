/*
 * True only for users whose isLoggedIn() returns true.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.user.User

internal object UserLoggedInPredicate : (User) -> Boolean {
    override fun invoke(user: User): Boolean = user.isLoggedIn()
}
