// Stand-in for the PubNub Kotlin SDK (not served by any registry): only the types the chat SDK's callbacks name.
package com.pubnub.api.models.consumer.pubsub.objects

/** A change to a user, channel or membership object on [channel]. */
data class PNObjectEventResult(val event: String?, val channel: String?)
