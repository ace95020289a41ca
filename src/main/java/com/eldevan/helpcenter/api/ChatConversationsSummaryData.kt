package com.eldevan.helpcenter.api

import com.google.gson.annotations.SerializedName
import com.eldevan.remote_ui.models.components.Component

/**
 * Data of the chat conversations summary component; the header components are drawn above the
 * conversation rows.
 */
data class ChatConversationsSummaryData(
        @SerializedName("header")
        val header: List<Component>
)
