// Stand-in for the PubNub Kotlin SDK (not served by any registry): only the types the chat SDK's callbacks name.
package com.pubnub.api.models.consumer

/** A change of connection state, named by [category]. */
data class PNStatus(val category: String)
