/*
 * Wraps a profile provider, exposing its user stream with repeated equal users dropped and
 * deriving login-state streams for RxJava and Flow consumers.
 */
package com.eldevan.user

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class UserManagerImpl(private val profileProvider: UserProfileProvider) : UserManager {

    override val currentUser: User by profileProvider::currentUser

    override fun refreshUser() = profileProvider.refreshUser()

    /**
     * Each read builds a fresh filtered chain over the provider's stream.
     */
    override val user: Observable<User>
        get() = profileProvider.user
            .distinctUntilChanged()

    /**
     * Filtering the booleans again means two different logged-in users in a row emit only one
     * true.
     */
    override val isLoggedIn: Flow<Boolean> =
        user.asFlow()
            .map { it.isLoggedIn() }
            .distinctUntilChanged()

    override val isLoggedInObservable: Observable<Boolean> =
        user.map(User::isLoggedIn)
            .distinctUntilChanged()
}
