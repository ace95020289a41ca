/*
 * Models offline cache records, where each entry points at a stored file and records its update
 * time, shelf life, force-expiry flag and optional update link.
 */
package com.eldevan.remote_ui.core.models.offline

import com.eldevan.remote_ui.core.models.RemoteUILink

import java.time.Duration

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

sealed class Offline {

    data class Filename(val path: String)

    data class Entry(val file: Filename,
                     val updated: DateTime,
                     var shelfLife: Double?,
                     var forceExpired: Boolean,
                     val update: RemoteUILink?) {
        fun isExpired(): Boolean {
            // With no shelf life, only forceExpired decides; otherwise seconds are truncated, e.g.
            // 90.7 becomes 90 s, which is 90000 ms.
            val intervalMS = shelfLife?.let { Duration.ofSeconds(it.toLong()).toMillis() } ?: return forceExpired
            // Age is measured against the current UTC time in milliseconds.
            return forceExpired || (DateTime.now(DateTimeZone.UTC).millis - updated.millis) > intervalMS
        }

        /**
         * An expired entry is removable only when it has no update link.
         */
        fun getShouldRemove() = isExpired() && update == null
    }
}
