/*
 * Nullable holder for the conversation list and the offline-banner flag.
 */
package com.dranebex.ui.ui.chathistory

import com.dranebex.ui.model.KusUIConversation

internal data class HistoryUIData(
    val conversations: List<KusUIConversation>? = null,
    val showOfflineBanner: Boolean? = null
)
