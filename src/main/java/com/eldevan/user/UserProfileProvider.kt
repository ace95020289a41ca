/*
 * Supplies the current user as a snapshot or Observable, with a refresh call.
 */
package com.eldevan.user

import io.reactivex.Observable

interface UserProfileProvider {
    fun refreshUser()

    val user: Observable<User>
    val currentUser: User
}
