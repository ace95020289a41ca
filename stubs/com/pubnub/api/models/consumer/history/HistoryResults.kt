// Stand-in for the PubNub Kotlin SDK (not served by any registry): only the types the chat SDK's callbacks name.
package com.pubnub.api.models.consumer.history

import com.google.gson.JsonElement

/** One stored message and its timetoken. */
data class PNHistoryItemResult(val entry: JsonElement, val timetoken: Long?)

/** The messages a history request returned, oldest first. */
data class PNHistoryResult(val messages: List<PNHistoryItemResult>)

/** One message from a fetch request. */
data class PNFetchMessageItem(val message: JsonElement, val timetoken: Long?)
