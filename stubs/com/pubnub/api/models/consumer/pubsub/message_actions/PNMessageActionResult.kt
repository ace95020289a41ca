// Stand-in for the PubNub Kotlin SDK (not served by any registry): only the types the chat SDK's callbacks name.
package com.pubnub.api.models.consumer.pubsub.message_actions

/** A reaction added to or removed from a message on [channel]. */
data class PNMessageActionResult(val event: String?, val channel: String?)
