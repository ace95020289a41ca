// Stand-in for the PubNub Kotlin SDK (not served by any registry): only the types the chat SDK's callbacks name.
package com.pubnub.api

/** The client a callback came from; no network client exists here. */
abstract class PubNub
