package com.eldevan.notifications.api

import io.reactivex.Single
import retrofit2.http.GET

interface NotificationsHubApiClient {

    /**
     * The leading slash resolves this path against the base URL's host root, beside the inbox at
     * /api/v2/notifications/inbox.
     */
    @GET("/api/v2/notifications/unread")
    fun getUnreadStatus(): Single<UnreadStatusResponse>
}
