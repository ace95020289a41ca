/*
 * Pairs each presence constant with its lowercase text in title.
 */
package com.dranebex.core.models.pubnub

enum class KusPresenceEvent(val title: String) {
    ONLINE("online"), OFFLINE("offline")
}
