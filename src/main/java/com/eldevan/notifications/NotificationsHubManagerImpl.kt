package com.eldevan.notifications

import com.eldevan.notifications.api.NotificationsHubApiClient
import io.reactivex.Single

class NotificationsHubManagerImpl(
    private val apiClient: NotificationsHubApiClient
) : NotificationsHubManager {

    /**
     * Asks the server on each call; errors pass through so callers choose what an error shows.
     */
    override fun hasUnreadMessages(): Single<Boolean> = apiClient
        .getUnreadStatus()
        .map { it.hasUnreadMessages }
}
