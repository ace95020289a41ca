package com.eldevan.notifications

import io.reactivex.Single

interface NotificationsHubManager {

    /**
     * Whether the notifications hub holds messages the user has not read yet.
     */
    fun hasUnreadMessages(): Single<Boolean>
}
