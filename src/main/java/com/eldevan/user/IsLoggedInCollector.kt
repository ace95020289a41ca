package com.eldevan.user

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits to [downstream] whether each collected [User] is logged in.
 */
class IsLoggedInCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<User> {

    /**
     * Emits once per User, so equal consecutive results are not collapsed.
     */
    override suspend fun emit(value: User) {
        downstream.emit(value.isLoggedIn())
    }
}
