// Stand-in for the PubNub Kotlin SDK (not served by any registry): only the types the chat SDK's callbacks name.
package com.pubnub.api.models.consumer.pubsub

import com.google.gson.JsonElement

/** A message published on [channel]. */
data class PNMessageResult(val message: JsonElement, val channel: String, val timetoken: Long?)

/** A signal sent on [channel] by [publisher]. */
data class PNSignalResult(val message: JsonElement, val channel: String, val publisher: String?, val timetoken: Long?)

/** A join, leave or state change on [channel]. */
data class PNPresenceEventResult(val event: String?, val channel: String?)
