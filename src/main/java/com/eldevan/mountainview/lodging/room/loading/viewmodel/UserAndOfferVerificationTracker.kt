/*
 * Abstracts the reporting of user and offer verification events.
 */
package com.eldevan.mountainview.lodging.room.loading.viewmodel

interface UserAndOfferVerificationTracker {

    /**
     * Callers may omit the start login state, which then defaults to Unknown.
     */
    fun track(eventType: EventType, currentLoginState: UserLoginState, loginStateOnStart: UserLoginState = UserLoginState.Unknown, data: Map<String, @JvmWildcard Any> = emptyMap())
}
