package com.dranebex.core.providers

import androidx.lifecycle.LiveData

/**
 * How often the chat screen polls for new messages when PubNub is not available.
 */
interface KusPollerConfigProvider {
    fun observeChatRefreshIntervalInMs(): LiveData<Long>
}
