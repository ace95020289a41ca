/*
 * Holds a keyed announcement with a title, optional body text and tracking data.
 */
package com.eldevan.air.models.shopping

import com.eldevan.tracking.event.Trackable

data class Announcement(
    val key: Key,

    val title: String,

    val body: String?,

    val trackable: Trackable
) {
    enum class Key {
        MultiTicket,
    }
}
