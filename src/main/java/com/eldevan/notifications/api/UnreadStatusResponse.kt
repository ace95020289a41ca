package com.eldevan.notifications.api

import com.google.gson.annotations.SerializedName

/**
 * Body of the notifications hub unread call.
 */
data class UnreadStatusResponse(
    @SerializedName("hasUnreadMessages")
    val hasUnreadMessages: Boolean
)
