/*
 * Exposes the user and login state as snapshots, RxJava Observables and a coroutine Flow.
 */
package com.eldevan.user

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface UserManager {
    fun refreshUser()

    val user: Observable<User>
    val currentUser: User

    val isLoggedIn: Flow<Boolean>
    val isLoggedInObservable: Observable<Boolean>
}
